/*
 * Sets up Prefs once per process, before any activity reads preferences through it.
 */
package br.com.brarenix.passageiros;

import android.app.Application;

import com.pixplicity.easyprefs.library.Prefs;

public class TaxiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
    }
}
