/*
 * Ride record deserialized from JSON, whose state is derived from which of its progress fields are
 * set. getRideState computes the state on its first call and caches it. Source and destination are
 * the only fields with setters.
 */
package br.com.brarenix.passageiros.dao;

import com.google.gson.annotations.SerializedName;

public class Ride {
    private Integer id;

    private String identifier;

    @SerializedName("company_id")
    private Integer companyId;

    @SerializedName("cab_id")
    private Integer cabId;

    @SerializedName("scheduled_at")
    private String scheduledAt;

    @SerializedName("boarded_at")
    private String boardedAt;

    @SerializedName("finished_at")
    private String finishedAt;

    @SerializedName("updated_at")
    private String updatedAt;

    private Point source;

    private Point destination;

    private RideState rideState;

    /**
     * Derives the state from the ride's progress: finished, client aboard, cab assigned, scheduled or none
     */
    public void setRideState() {
        // The checks run from the latest stage to the earliest, so the furthest stage wins. A ride
        // with both scheduledAt and finishedAt set is FINISHED, one with only scheduledAt set is
        // CAB_SCHEDULED, and one with none of the four fields set is NIL.
        rideState = finishedAt != null ? RideState.FINISHED
                : boardedAt != null ? RideState.CLIENT_ABOARD
                : cabId != null ? RideState.CAB_CONFIRMED
                : scheduledAt != null ? RideState.CAB_SCHEDULED
                : RideState.NIL;
    }

    public RideState getRideState() {
        // The state is computed once; call setRideState again to recompute it.
        if (rideState == null) {
            setRideState();
        }
        return rideState;
    }

    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getScheduledAt() {
        return scheduledAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Point getSource() {
        return source;
    }

    public void setSource(Point source) {
        this.source = source;
    }

    public Point getDestination() {
        return destination;
    }

    public void setDestination(Point destination) {
        this.destination = destination;
    }
}
