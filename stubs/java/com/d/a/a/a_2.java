// Replacement for the preferences helper: static reads/writes over the app's SharedPreferences, initialised by the Application class.
package com.d.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String a(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static boolean a(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static void b(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void b() {
        prefs.edit().clear().apply();
    }
}
