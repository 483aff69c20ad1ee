// Replacement for a computed route: a() its polyline options, b() its duration in seconds.
package com.b.a;

import com.google.android.gms.maps.model.PolylineOptions;

public class e {
    final PolylineOptions polyline;
    final int duration;

    e(PolylineOptions polyline, int duration) {
        this.polyline = polyline;
        this.duration = duration;
    }

    public PolylineOptions a() {
        return polyline;
    }

    public int b() {
        return duration;
    }
}
