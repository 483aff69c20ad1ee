/*
 * Stores a geocoded home address in slot 0 of the fragment's addresses array, which it reaches
 * through the owning PlacesSaveTask.
 */
package br.com.brarenix.passageiros.fragments;

import android.location.Address;

import br.com.brarenix.passageiros.listeners.AddressCallback;

class HomeAddressListener implements AddressCallback {
    final PlacesSaveTask task;

    HomeAddressListener(PlacesSaveTask task) {
        this.task = task;
    }

    @Override
    public void onAddressResult(Address address) {
        task.fragment.addresses[0] = address;
    }
}
