// Stand-in for a map polyline: a() removes it from its map.
package com.google.android.gms.maps.model;

import java.util.List;

public class Polyline {
    public final PolylineOptions options;
    final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void a() {
        owner.remove(this);
    }
}
