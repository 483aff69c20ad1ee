/*
 * Receives the outcome of geocoding an origin item chosen in OriginItemClickListener and reports
 * it to that listener's MainActivity. A failure shows the origin error. A success updates the
 * origin from the resolved address and place, in STATE_1 with the flag set to true.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.PlaceDetailsListener;
import br.com.brarenix.passageiros.dao.DetailedPlace;
import br.com.brarenix.passageiros.dao.FlowState;

class PlaceSelectCallback implements PlaceDetailsListener {
    final OriginItemClickListener originListener;

    PlaceSelectCallback(OriginItemClickListener originListener) {
        this.originListener = originListener;
    }

    @Override
    public void onFailure() {
        originListener.activity.showOriginError();
    }

    @Override
    public void onPlaceSelected(String address, DetailedPlace detailedPlace) {
        originListener.activity.updateOriginFromPlace(address, detailedPlace,
                FlowState.STATE_1, true);
    }
}
