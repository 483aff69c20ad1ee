// Stand-in for a map marker: a() removes it from its map.
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {
    public final MarkerOptions options;
    final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void a() {
        owner.remove(this);
    }
}
