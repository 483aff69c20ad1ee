package br.com.brarenix.passageiros;

import android.app.Application;

import com.d.a.a.a_2;

public class TaxiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        a_2.init(this);
    }
}
