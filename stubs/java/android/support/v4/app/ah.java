// Stand-in for the support library's FragmentManager (not served here).
package android.support.v4.app;

import android.app.FragmentManager;

public class ah {
    final FragmentManager manager;

    public ah(FragmentManager manager) {
        this.manager = manager;
    }
}
