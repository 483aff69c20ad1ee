/*
 * Receives place-detail results for a destination picked from the search list and forwards them to
 * MainActivity, reached through the item listener that created it.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.DetailedPlace;
import br.com.brarenix.passageiros.dao.FlowState;

class DestinationDetailsListener implements br.com.brarenix.passageiros.listeners.PlaceDetailsListener {
  final DestinationItemClickListener itemListener;

  DestinationDetailsListener(DestinationItemClickListener itemListener) {
    this.itemListener = itemListener;
  }

  @Override
  public void onFailure() {
    this.itemListener.activity.showRouteError();
  }

  @Override
  public void onPlaceSelected(String address, DetailedPlace place) {
    // A found place moves the destination flow on to STATE_4.
    this.itemListener.activity.updateDestinationFromPlace(address, place, FlowState.STATE_4, true);
  }
}
