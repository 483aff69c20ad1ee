/*
 * User profile read from JSON, with last_rides and scheduled_rides mapped to lists. The lists
 * start empty, so an answer without those arrays leaves empty lists rather than null, unless the
 * JSON holds an explicit null. The getters return the live lists, not copies.
 */
package br.com.brarenix.passageiros.dao;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class User {
    private Integer id;

    private String name;

    private String email;

    private String phone;

    @SerializedName("last_rides")
    private ArrayList<Ride> lastRides = new ArrayList<>();

    @SerializedName("scheduled_rides")
    private ArrayList<Ride> scheduledRides = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public ArrayList<Ride> getLastRides() {
        return lastRides;
    }

    public ArrayList<Ride> getScheduledRides() {
        return scheduledRides;
    }
}
