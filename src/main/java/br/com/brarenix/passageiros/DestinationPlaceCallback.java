/*
 * Receives place details for the first destination prediction. It passes the address and the
 * detailed place to the activity's destination update, targeting STATE_4 with the final flag true.
 * A failed lookup shows the route error.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.PlaceDetailsListener;
import br.com.brarenix.passageiros.dao.DetailedPlace;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Destination Place Callback
 */
class DestinationPlaceCallback implements PlaceDetailsListener {

    final DestinationPredictionsCallback parent;

    DestinationPlaceCallback(DestinationPredictionsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure() {
        parent.activity.showRouteError();
    }

    @Override
    public void onPlaceSelected(String address, DetailedPlace detailedPlace) {
        parent.activity.updateDestinationFromPlace(address, detailedPlace, FlowState.STATE_4, true);
    }
}
