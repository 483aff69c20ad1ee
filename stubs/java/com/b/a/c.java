// Replacement for the routing travel modes; each carries the plausible city speed (m/s) used for durations.
package com.b.a;

public enum c {
    DRIVING(25.0 / 3.6);

    final double speed;

    c(double speed) {
        this.speed = speed;
    }
}
