/*
 * Stores a geocoded work address in slot 1 of the fragment's addresses array, which it reaches
 * through the owning PlacesSaveTask.
 */
package br.com.brarenix.passageiros.fragments;

import android.location.Address;

import br.com.brarenix.passageiros.listeners.AddressCallback;

class WorkAddressListener implements AddressCallback {
    final PlacesSaveTask task;

    WorkAddressListener(PlacesSaveTask task) {
        this.task = task;
    }

    @Override
    public void onAddressResult(Address address) {
        task.fragment.addresses[1] = address;
    }
}
