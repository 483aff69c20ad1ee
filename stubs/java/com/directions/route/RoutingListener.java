// Replacement for Google-Directions-Android's RoutingListener: told of a routing's failure, start, success (routes, index of the chosen one) and cancellation.
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure();

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
