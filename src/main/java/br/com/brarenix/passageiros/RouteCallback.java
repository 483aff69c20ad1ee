package br.com.brarenix.passageiros;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

class RouteCallback implements com.b.a.i {

    final MainActivity activity;
    final LatLng start;
    final LatLng end;

    RouteCallback(MainActivity a, LatLng s, LatLng e) {
        activity = a;
        start = s;
        end = e;
    }
    
    @Override
    public void a(ArrayList<com.b.a.e> arrayList, int type) {
        activity.drawRoute(arrayList, type, start, end);
    }

    @Override
    public void m() {

    }

    @Override
    public void n() {

    }

    @Override
    public void p() {

    }
}
