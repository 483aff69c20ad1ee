package br.com.brarenix.passageiros.custom.models;

import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.RideState;

/**
 * A ride of the recent lists with its colour (how often the same trip was made). Ordered by the
 * time the list shows: the scheduled time of a scheduled ride, else its last update.
 */
public class RideItem implements Comparable<RideItem> {

    private int color;
    private Ride ride;

    public RideItem(int color, Ride ride) {
        this.color = color;
        this.ride = ride;
    }

    public Ride getRide() {
        return ride;
    }

    public int getIconResource() {
        return color;
    }

    private String time() {
        String t = RideState.CAB_SCHEDULED.equals(ride.getRideState()) ? ride.getScheduledAt() : ride.getUpdatedAt();
        return t == null ? "" : t;
    }

    @Override
    public int compareTo(RideItem other) {
        return time().compareTo(other.time());
    }
}
