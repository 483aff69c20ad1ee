/*
 * Retrofit callback for a ride-scheduling request: success hands the returned Ride to the
 * fragment's onRideScheduled, while any failure calls hideLoading and then shows the
 * error_ride_schedule message.
 */
package br.com.brarenix.passageiros.fragments;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.dao.Ride;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ScheduleRideCallback implements Callback<Ride> {
    final RecentSchedulePageFragment fragment;

    ScheduleRideCallback(RecentSchedulePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Ride ride, Response response) {
        fragment.onRideScheduled(ride);
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.hideLoading();
        fragment.showError(R.string.error_ride_schedule);
    }
}
