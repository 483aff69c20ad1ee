/*
 * Cab data read from JSON through Gson, with car_model and photo_url mapped to camel-case fields.
 * lat and lng are boxed, so a missing position comes back as null.
 */
package br.com.brarenix.passageiros.dao;

import com.google.gson.annotations.SerializedName;

public class Cab {
    private String name;

    @SerializedName("car_model")
    private String carModel;

    @SerializedName("photo_url")
    private String photoUrl;

    private Double lat;

    private Double lng;

    public String getName() {
        return name;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
