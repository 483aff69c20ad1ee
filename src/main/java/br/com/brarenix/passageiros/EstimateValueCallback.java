/*
 * Passes the fare estimate from a Retrofit response to showEstimate. On a request failure it
 * passes null, so showEstimate receives both outcomes and must handle the null case.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.EstimateValue;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for Estimate request
 */
class EstimateValueCallback implements Callback {
    
    final MainActivity activity;
    
    EstimateValueCallback(MainActivity a) {
        activity = a;
    }
    
    public void handleEstimate(EstimateValue est, Response response) {
        activity.showEstimate(est);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showEstimate(null);
    }

    @Override
    public void success(Object o, Response response) {
        handleEstimate((EstimateValue) o, response);
    }
}
