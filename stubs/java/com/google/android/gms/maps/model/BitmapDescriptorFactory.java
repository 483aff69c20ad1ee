// Stand-in for the marker icon factory.
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor a(int resId) {
        return new BitmapDescriptor(resId);
    }
}
