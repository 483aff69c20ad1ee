package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.Ride;

/**
 * Auxiliary class for executing a callback
 * with a pre-set parameter passed
 */
class RideAction implements ActionListener {
    
    final MainActivity activity;
    final Ride ride;
    
    RideAction(MainActivity a, Ride r) {
        activity = a;
        ride = r;
    }

    @Override
    public void onAction() {
        // Tracks the ride captured at construction, whatever ride is current when this runs.
        activity.trackRide(ride);
    }
}
