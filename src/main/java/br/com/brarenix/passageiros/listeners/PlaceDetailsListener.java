/*
 * Callback that reports either a failure or a chosen place with its address text.
 */
package br.com.brarenix.passageiros.listeners;

import br.com.brarenix.passageiros.dao.DetailedPlace;

public interface PlaceDetailsListener {
    void onFailure();

    void onPlaceSelected(String address, DetailedPlace place);
}
