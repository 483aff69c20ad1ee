// Replacement for EasyPrefs' Prefs: static reads/writes over the app's SharedPreferences, initialised by the Application class.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void clear() {
        prefs.edit().clear().apply();
    }
}
