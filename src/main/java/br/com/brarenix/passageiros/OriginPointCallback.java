/*
 * Retrofit callback for an origin point lookup that carries the flow state chosen by its creator.
 * On success the body is cast to Point and passed, with that state, to setOriginPoint. On failure
 * the origin error is shown.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.FlowState;
import br.com.brarenix.passageiros.dao.Point;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class OriginPointCallback implements Callback {
    
    final MainActivity activity;
    final FlowState state;
    
    OriginPointCallback(MainActivity a, FlowState s) {
        activity = a;
        state = s;
    }

    public void handlePoint(Point geoLoc, Response response) {
        activity.setOriginPoint(geoLoc, state);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showOriginError();
    }

    @Override
    public void success(Object o, Response response) {
        handlePoint((Point) o, response);
    }
}
