// Stand-in for the Facebook SDK initialiser: keeps the application context.
package com.facebook;

import android.content.Context;

public class aa {
    static Context context;

    public static void a(Context context) {
        aa.context = context;
    }
}
