/*
 * Retrofit callback for a request that answers with a SuccessResponse: success passes the held
 * activity to the fragment's onCancelSuccess without reading the response body, and any failure
 * shows the fragment's default error on the activity's coordinator layout.
 */
package br.com.brarenix.passageiros.fragments;

import br.com.brarenix.passageiros.RecentActivity;
import br.com.brarenix.passageiros.dao.SuccessResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SuccessResponseCallback implements Callback<SuccessResponse> {
    final RecentSchedulePageFragment fragment;
    final RecentActivity activity;

    SuccessResponseCallback(RecentSchedulePageFragment fragment, RecentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void success(SuccessResponse successResponse, Response response) {
        fragment.onCancelSuccess(activity);
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.showDefaultError(activity.getCoordinatorLayout());
    }
}
