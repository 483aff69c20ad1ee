// Stand-in for the map's UI settings: whether the my-location button shows.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
