// Stand-in for a map polyline: remove() takes it off its map.
package com.google.android.gms.maps.model;

import java.util.List;

public class Polyline {
    public final PolylineOptions options;
    final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
