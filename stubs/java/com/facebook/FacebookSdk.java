// Stand-in for the Facebook SDK initialiser: keeps the application context.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    static Context context;

    public static void sdkInitialize(Context context) {
        FacebookSdk.context = context;
    }
}
