// Replacement for the routing builder: off the main thread, the route is the polyline through the waypoints, timed by great-circle distance at the mode's city speed.
package com.b.a;

import android.location.Location;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;

public class h {
    c mode = c.DRIVING;
    i listener;
    LatLng[] waypoints;

    public h a(c mode) {
        this.mode = mode;
        return this;
    }

    public h a(i listener) {
        this.listener = listener;
        return this;
    }

    public h a(LatLng... waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    public AsyncTask<Void, Void, ArrayList<e>> a() {
        final c mode = this.mode;
        final i listener = this.listener;
        final LatLng[] points = waypoints;
        return new AsyncTask<Void, Void, ArrayList<e>>() {
            @Override
            protected void onPreExecute() {
                listener.n();
            }

            @Override
            protected ArrayList<e> doInBackground(Void... params) {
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
                ArrayList<e> routes = new ArrayList<>();
                routes.add(new e(new PolylineOptions().addAll(Arrays.asList(points)), (int) Math.round(meters / mode.speed)));
                return routes;
            }

            @Override
            protected void onPostExecute(ArrayList<e> routes) {
                if (routes == null) {
                    listener.m();
                } else {
                    listener.a(routes, 0);
                }
            }

            @Override
            protected void onCancelled() {
                listener.p();
            }
        };
    }
}
