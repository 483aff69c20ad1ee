/*
 * Reacts to a cab status poll for the current ride. It stores the reported cab on the activity,
 * derives the new ride's state and branches on it. Aboard sets the aboard text and removes the
 * route. Finished stores the ride, adds the current ride to the session history, shows a thanks
 * dialog and schedules a return to STATE_0. Confirmed draws the route to the cab, estimates
 * arrival and moves to STATE_8.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.dao.CabStatus;
import br.com.brarenix.passageiros.dao.FlowState;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.ViewUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CabStatusCallback implements Callback {

    final MainActivity activity;
    final Ride ride;

    CabStatusCallback(MainActivity a, Ride r) {
        activity = a;
        ride = r;
    }
    
    public void handleCabStatus(CabStatus status, Response response) {
        activity.cab = status.getResponse().getCab();
        final Ride newRide = status.getResponse().getRide();
        // setRideState must run before getRideState, so that the switch reads the state derived
        // from this fresh response.
        newRide.setRideState();
        switch (newRide.getRideState()) {
            case CLIENT_ABOARD:
                // client on board
                activity.mEstimatedTimeTextView.setText(R.string.client_aboard);
                activity.onRideAccepted(ride);
                activity.removeRoute();
                break;
            case FINISHED:
                // store this new ride
                activity.storeRide(newRide);
                // add the current ride to the session
                UserSession.addRide(activity.currentRide, Constants.LAST_RIDES);
                // ride has finished
                ViewUtils.showThanksDialog(activity);
                activity.refreshLocation();
                // reset flow state
                activity.changeStateDelayed(FlowState.STATE_0);
                activity.removeRoute();
                break;
            case CAB_CONFIRMED:
                // handle cab confirmation
                activity.drawRouteToCab(activity.cab);
                activity.estimateArrivalTime();
                activity.busy = false;
                activity.changeFlowState(FlowState.STATE_8);
                // falls through to keep checking the ride
            default:
                // Every state except finished reaches onRideAccepted, and it receives the ride
                // passed at construction, not newRide.
                activity.onRideAccepted(ride);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        activity.recoverFromRideError();
    }

    @Override
    public void success(Object o, Response response) {
        handleCabStatus((CabStatus) o, response);
    }
}
