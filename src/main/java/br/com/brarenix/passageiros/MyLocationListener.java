/*
 * Tracks the device location from the map for MainActivity. Every fix is stored as lastLocation,
 * while the first one also moves the camera and, in STATE_0, starts a reverse geocode whose
 * CurrentAddressCallback offers the address.
 */
package br.com.brarenix.passageiros;

import android.location.Location;

import br.com.brarenix.passageiros.dao.FlowState;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import br.com.brarenix.passageiros.utils.GeoUtils;

class MyLocationListener implements GoogleMap.OnMyLocationChangeListener {
  final MainActivity activity;

  MyLocationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMyLocationChange(Location location) {
    // Only the first fix moves the camera and fills in the origin address
    if (!this.activity.locationInitialized) {
        // Set before the camera move, so every later fix skips this block.
        this.activity.locationInitialized = true;
        this.activity.moveCameraToLocation(location, this.activity.animateCamera);
        if (this.activity.flowState == FlowState.STATE_0) {
            GeoUtils.reverseGeocode(this.activity, new LatLng(location.getLatitude(), location.getLongitude()), new CurrentAddressCallback(this));
        }
    }
    this.activity.lastLocation = location;
  }
}
