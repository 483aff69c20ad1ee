/*
 * Receives the Retrofit reply to a schedule request: failure shows the schedule error, and a ride
 * body is handed to MainActivity.callPrepareRide.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.Ride;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ScheduleRideCallback implements Callback {
  final MainActivity activity;

  ScheduleRideCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void failure(RetrofitError error) {
    this.activity.showScheduleError();
  }

  public void onRideReceived(Ride ride, Response response) {
    MainActivity.callPrepareRide(this.activity, ride);
  }

  @Override
  public void success(Object result, Response response) {
    // The raw result is cast to Ride before use.
    this.onRideReceived(((Ride) result), response);
  }
}
