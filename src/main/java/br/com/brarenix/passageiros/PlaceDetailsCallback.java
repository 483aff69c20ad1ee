/*
 * Adapts a Retrofit place-details reply to a PlaceDetailsListener. Network failures and replies
 * with no body or no result both end in onFailure; otherwise the listener gets the stored placeId
 * together with the detailed place.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.DetailsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PlaceDetailsCallback implements Callback {
  final MainActivity activity;
  final br.com.brarenix.passageiros.listeners.PlaceDetailsListener listener;
  final String placeId;

  PlaceDetailsCallback(MainActivity activity, br.com.brarenix.passageiros.listeners.PlaceDetailsListener listener, String placeId) {
    this.activity = activity;
    this.listener = listener;
    this.placeId = placeId;
  }

  @Override
  public void failure(RetrofitError error) {
    this.listener.onFailure();
  }

  public void onDetailsReceived(DetailsResponse details, Response response) {
    // The checks short-circuit in order, so getResult is only called on a non-null body.
    if ((details == null) || (details.getResult() == null)) {
        this.listener.onFailure();
    } else {
        this.listener.onPlaceSelected(this.placeId, details.getResult());
    }
  }

  @Override
  public void success(Object result, Response response) {
    this.onDetailsReceived(((DetailsResponse) result), response);
  }
}
