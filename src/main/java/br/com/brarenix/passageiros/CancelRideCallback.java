/*
 * Receives the Retrofit reply to a ride-cancel request for MainActivity: failure shows a generic
 * error snackbar and hides loading, while success hides the keyboard and has the activity cancel
 * the ride and reset.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.dao.SuccessResponse;
import br.com.brarenix.passageiros.utils.ViewUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CancelRideCallback implements Callback {
  final MainActivity activity;

  CancelRideCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void failure(RetrofitError error) {
    ViewUtils.showErrorSnackbarRes(this.activity.mCoordinatorLayout, R.string.error_default);
    this.activity.hideLoading();
  }

  public void onSuccessResponse(SuccessResponse successResponse, Response response) {
    this.activity.hideKeyboard();
    this.activity.cancelRideAndReset();
  }

  @Override
  public void success(Object result, Response response) {
    // The callback is raw, so the result is cast here and a body that is not a SuccessResponse
    // throws.
    this.onSuccessResponse(((SuccessResponse) result), response);
  }
}
