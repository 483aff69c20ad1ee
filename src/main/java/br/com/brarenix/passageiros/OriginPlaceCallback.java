package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.PlaceDetailsListener;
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
    public void a() {
        parent.activity.showOriginError();
    }

    @Override
    public void a(String address, DetailedPlace detailedPlace) {
        parent.activity.updateOriginFromPlace(address, detailedPlace, FlowState.STATE_1, true);
    }
}
