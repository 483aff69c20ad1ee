// Replacement for Google-Directions-Android's Route: its polyline options and its duration in seconds.
package com.directions.route;

import com.google.android.gms.maps.model.PolylineOptions;

public class Route {
    final PolylineOptions polyline;
    final int duration;

    Route(PolylineOptions polyline, int duration) {
        this.polyline = polyline;
        this.duration = duration;
    }

    public PolylineOptions getPolyOptions() {
        return polyline;
    }

    public int getDurationValue() {
        return duration;
    }
}
