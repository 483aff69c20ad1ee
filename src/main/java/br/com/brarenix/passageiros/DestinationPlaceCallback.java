package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.PlaceDetailsListener;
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
    public void a() {
        parent.activity.showRouteError();
    }

    @Override
    public void a(String address, DetailedPlace detailedPlace) {
        parent.activity.updateDestinationFromPlace(address, detailedPlace, FlowState.STATE_4, true);
    }
}
