package br.com.brarenix.passageiros;

import android.location.Address;

import br.com.brarenix.passageiros.utils.CommonUtils;

class CurrentAddressCallback implements br.com.brarenix.passageiros.listeners.AddressCallback {
  final MyLocationListener listener;

  CurrentAddressCallback(MyLocationListener listener) {
    this.listener = listener;
    return;
  }

  @Override
  public void onAddressFound(Address address) {
    if (!CommonUtils.formatStreetLine(address).isEmpty()) {
        this.listener.activity.handleOriginText(CommonUtils.formatStreetLine(address));
        this.listener.activity.showSnackbar();
    }
    return;
  }
}
