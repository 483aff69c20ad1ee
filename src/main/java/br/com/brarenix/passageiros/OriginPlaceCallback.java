/*
 * Receives place details for the first origin prediction. It passes the address and the place to
 * the activity's origin update with STATE_1 and the final flag true. A failed lookup shows the
 * origin error.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.PlaceDetailsListener;
import br.com.brarenix.passageiros.dao.DetailedPlace;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Origin Place Callback
 */
class OriginPlaceCallback implements PlaceDetailsListener {

    final OriginPredictionsCallback parent;

    OriginPlaceCallback(OriginPredictionsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure() {
        parent.activity.showOriginError();
    }

    @Override
    public void onPlaceSelected(String address, DetailedPlace detailedPlace) {
        parent.activity.updateOriginFromPlace(address, detailedPlace, FlowState.STATE_1, true);
    }
}
