package br.com.brarenix.passageiros;

import android.view.View;

import com.c.a.b;

class LocatingAnimationListener implements b {
    
    final MainActivity activity;

    LocatingAnimationListener(MainActivity a) {
        activity = a;
    }
    
    @Override
    public void a(com.c.a.a_2 animator) {
        // no more actions
    }

    @Override
    public void b(com.c.a.a_2 animator) {
        // show the locating indicator
        activity.mLocatingWrap.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void c(com.c.a.a_2 animator) {
        // no more actions
    }
    
    @Override
    public void d(com.c.a.a_2 animator) {
        // no more actions
    }
}
