/*
 * Action run once a ride is scheduled: it records the ride in the user session under
 * SCHEDULED_RIDES, hides the sliding panel, shows a success snackbar and hides the loading view.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.ViewUtils;

class ScheduleSuccessCallback implements ActionListener {
  final MainActivity activity;
  final Ride ride;

  ScheduleSuccessCallback(MainActivity activity, Ride ride) {
    this.activity = activity;
    this.ride = ride;
  }

  @Override
  public void onAction() {
    // The ride is stored before any view changes, so the session already holds it even if a later
    // UI step throws.
    UserSession.addRide(this.ride, Constants.SCHEDULED_RIDES);
    this.activity.mSlidingUpPanelLayout.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.HIDDEN);
    ViewUtils.showSuccessSnackbar(this.activity.mCoordinatorLayout, R.string.success_ride_schedule);
    this.activity.mLoading.setVisibility(View.GONE);
  }
}
