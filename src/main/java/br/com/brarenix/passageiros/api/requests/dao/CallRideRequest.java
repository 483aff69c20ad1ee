/*
 * Request body for dispatching a ride. It carries the source and destination point ids, a
 * description and an optional schedule time, plus the company id and access token inherited from
 * GlobalParams.
 */
package br.com.brarenix.passageiros.api.requests.dao;

import com.google.gson.annotations.SerializedName;

public class CallRideRequest extends GlobalParams {
    @SerializedName("source_id")
    private Integer sourceId = -1;

    @SerializedName("destination_id")
    private Integer destinationId = -1;

    private String description = "";

    @SerializedName("scheduled_at")
    private String scheduleAt = "";

    public CallRideRequest(Integer sourceId, Integer destinationId, String description, String scheduleAt) {
        super();
        this.sourceId = sourceId;
        this.destinationId = destinationId;
        this.description = description;
        this.scheduleAt = scheduleAt;
    }

    public CallRideRequest(Integer sourceId, Integer destinationId, String description) {
        super();
        this.sourceId = sourceId;
        this.destinationId = destinationId;
        this.description = description;
        // A null scheduleAt leaves scheduled_at out of the JSON under Gson's default settings,
        // which skip null fields.
        this.scheduleAt = null;
    }
}
