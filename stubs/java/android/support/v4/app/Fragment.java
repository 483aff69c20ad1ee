// Stand-in for the support library's Fragment (not served here), over the framework Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    public Bundle j() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public Context m() {
        return getContext();
    }

    public Activity n() {
        return getActivity();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public String a(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }
}
