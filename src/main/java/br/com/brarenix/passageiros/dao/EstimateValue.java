/*
 * Price estimate read from the JSON field normal_price; it is 0 when that field is absent.
 */
package br.com.brarenix.passageiros.dao;

import com.google.gson.annotations.SerializedName;

public class EstimateValue {
    @SerializedName("normal_price")
    private double price;

    public double getPrice() {
        return price;
    }
}
