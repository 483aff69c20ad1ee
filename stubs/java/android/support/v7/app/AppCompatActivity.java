// Stand-in for the support library's AppCompatActivity (not served here).
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.ah;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public ah getSupportFragmentManager() {
        return new ah(getFragmentManager());
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
