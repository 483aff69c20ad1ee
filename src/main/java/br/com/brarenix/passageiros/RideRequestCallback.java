/*
 * Retrofit callback for a ride request. The body is cast to Ride and passed to onRideAccepted, and
 * any failure goes to recoverFromRideError.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.Ride;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RideRequestCallback implements Callback {

    final MainActivity activity;

    RideRequestCallback(MainActivity a) {
        activity = a;
    }

    public void handleRide(Ride ride, Response response) {
        activity.onRideAccepted(ride);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        activity.recoverFromRideError();
    }

    @Override
    public void success(Object o, Response response) {
        // A body of any other type throws ClassCastException here.
        handleRide((Ride) o, response);
    }
}
