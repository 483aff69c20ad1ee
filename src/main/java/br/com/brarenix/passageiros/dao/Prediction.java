/*
 * One suggestion's description text and its identifier, read from the JSON field place_id through
 * Gson's SerializedName mapping.
 */
package br.com.brarenix.passageiros.dao;

import com.google.gson.annotations.SerializedName;

/**
 * Google Places autocomplete prediction
 */
public class Prediction {
    private String description;

    @SerializedName("place_id")
    private String placeId;

    public String getDescription() {
        return description;
    }

    public String getPlaceId() {
        return placeId;
    }
}
