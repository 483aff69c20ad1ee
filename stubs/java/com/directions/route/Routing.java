// Replacement for Google-Directions-Android's Routing and its Builder: off the main thread, the route is the polyline through the waypoints, timed by great-circle distance at the mode's city speed.
package com.directions.route;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;

public class Routing extends AbstractRouting {
    final TravelMode mode;
    final LatLng[] points;

    Routing(Builder builder) {
        super(builder.listener);
        mode = builder.mode;
        points = builder.waypoints;
    }

    @Override
    protected ArrayList<Route> doInBackground(Void... params) {
        // Too few waypoints, or a null one, end in onRoutingFailure here, where the library's
        // build() throws for fewer than two.
        if (points == null || points.length < 2) {
            return null;
        }
        double meters = 0;
        float[] result = new float[1];
        for (int k = 0; k < points.length; k++) {
            if (points[k] == null) {
                return null;
            }
            if (k > 0) {
                Location.distanceBetween(points[k - 1].latitude, points[k - 1].longitude, points[k].latitude, points[k].longitude, result);
                meters += result[0];
            }
        }
        ArrayList<Route> routes = new ArrayList<>();
        // For example, 1000 m at 25/3.6 ≈ 6.94 m/s gives 144 s.
        routes.add(new Route(new PolylineOptions().addAll(Arrays.asList(points)), (int) Math.round(meters / mode.speed)));
        return routes;
    }

    public static class Builder {
        TravelMode mode = TravelMode.DRIVING;
        RoutingListener listener;
        LatLng[] waypoints;

        public Builder travelMode(TravelMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
