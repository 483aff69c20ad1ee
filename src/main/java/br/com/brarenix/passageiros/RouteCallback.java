/*
 * Routing listener that keeps the start and end points of a route request. On success it passes
 * them, with the returned routes and index, to drawRoute.
 */
package br.com.brarenix.passageiros;

import com.directions.route.Route;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

class RouteCallback implements RoutingListener {

    final MainActivity activity;
    final LatLng start;
    final LatLng end;

    RouteCallback(MainActivity a, LatLng s, LatLng e) {
        activity = a;
        start = s;
        end = e;
    }
    
    @Override
    public void onRoutingSuccess(ArrayList<Route> routes, int index) {
        activity.drawRoute(routes, index, start, end);
    }

    /**
     * Failure, start and cancel are ignored, so a failed routing draws no new route.
     */
    @Override
    public void onRoutingFailure() {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingCancelled() {

    }
}
