/*
 * Callback that receives one Address result.
 */
package br.com.brarenix.passageiros.listeners;

import android.location.Address;

public interface AddressCallback {
    void onAddressResult(Address address);
}
