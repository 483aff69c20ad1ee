/*
 * Turns the reverse-geocoded current address into a confirm snackbar on the activity reached
 * through its MyLocationListener.
 */
package br.com.brarenix.passageiros;

import android.location.Address;

import br.com.brarenix.passageiros.utils.CommonUtils;

class CurrentAddressCallback implements br.com.brarenix.passageiros.listeners.AddressCallback {
  final MyLocationListener listener;

  CurrentAddressCallback(MyLocationListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAddressResult(Address address) {
    // An address whose formatted street line is empty shows nothing.
    if (!CommonUtils.formatStreetLine(address).isEmpty()) {
        MainActivity.callShowConfirmSnackbar(this.listener.activity, CommonUtils.formatStreetLine(address));
        this.listener.activity.showSnackbar();
    }
  }
}
