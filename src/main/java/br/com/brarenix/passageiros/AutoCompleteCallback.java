/*
 * Adapts a Retrofit autocomplete response to a PredictionListener. On success the body is cast to
 * AutoCompleteResponse and its predictions are passed on. A network failure and a null body both
 * end in the listener's onFailure.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.PredictionListener;
import br.com.brarenix.passageiros.dao.AutoCompleteResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for autocomplete requests
 */
class AutoCompleteCallback implements Callback {
    
    final MainActivity activity;
    final PredictionListener listener;

    AutoCompleteCallback(MainActivity a, PredictionListener l) {
        activity = a;
        listener = l;
    }

    public void handleAutoComplete(AutoCompleteResponse resp, Response response) {
        if (resp != null) {
            listener.onPredictions(resp.getPredictions());
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
        listener.onFailure();
    }

    @Override
    public void success(Object o, Response response) {
        // If the request was bound to another response type, this cast throws ClassCastException.
        handleAutoComplete((AutoCompleteResponse) o, response);
    }
}
