// Stand-in for a marker icon: the drawable resource it shows.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
