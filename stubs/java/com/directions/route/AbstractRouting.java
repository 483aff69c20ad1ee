// Replacement for Google-Directions-Android's AbstractRouting: the routing task, which tells its RoutingListener when it starts, fails, succeeds (the first route chosen) or is cancelled; each travel mode carries the plausible city speed (m/s) used for durations.
package com.directions.route;

import android.os.AsyncTask;

import java.util.ArrayList;

public abstract class AbstractRouting extends AsyncTask<Void, Void, ArrayList<Route>> {

    public enum TravelMode {
        /**
         * Only driving here, at 25 km/h (6.94 m/s). The library has more modes.
         */
        DRIVING(25.0 / 3.6);

        final double speed;

        TravelMode(double speed) {
            this.speed = speed;
        }
    }

    final RoutingListener listener;

    AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onRoutingStart();
    }

    @Override
    protected void onPostExecute(ArrayList<Route> routes) {
        if (routes == null) {
            listener.onRoutingFailure();
        } else {
            listener.onRoutingSuccess(routes, 0);
        }
    }

    @Override
    protected void onCancelled() {
        listener.onRoutingCancelled();
    }
}
