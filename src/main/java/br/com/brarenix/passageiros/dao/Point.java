/*
 * Geographic point with an optional server id. Built from an Address, it keeps the coordinates and
 * the street line that CommonUtils.formatStreetLine produces; toString returns that line.
 */
package br.com.brarenix.passageiros.dao;

import android.location.Address;

import br.com.brarenix.passageiros.utils.CommonUtils;

import com.google.gson.annotations.SerializedName;

public class Point {
    /**
     * Stays null for points made by the constructor, which never sets it.
     */
    private Integer id;

    private double latitude;

    private double longitude;

    @SerializedName("formatted_address")
    private String formattedAddress;

    public Point(Address address) {
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
        this.formattedAddress = CommonUtils.formatStreetLine(address);
    }

    public Integer getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return formattedAddress;
    }
}
