/*
 * Retrofit callback for a destination point lookup. A successful body is cast to Point and stored
 * through setDestinationPoint. A network or conversion failure shows the route error instead.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.Point;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for destination point requests
 */
class DestinationPointCallback implements Callback {
    
    final MainActivity activity;
    
    DestinationPointCallback(MainActivity a) {
        activity = a;
    }
    
    public void handlePoint(Point geoLoc, Response response) {
        activity.setDestinationPoint(geoLoc);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showRouteError();
    }

    @Override
    public void success(Object o, Response response) {
        handlePoint((Point) o, response);
    }
}
