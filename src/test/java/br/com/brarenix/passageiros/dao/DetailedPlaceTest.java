/*
 * Parses a place-details JSON response with Gson and checks how its address components fill an
 * Android Address and how Point turns that Address into text.
 */
package br.com.brarenix.passageiros.dao;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailedPlaceTest {

    @Test
    public void placeDetailsBecomeAnAddressAndItsPointText() {
        String json = "{\"result\":{\"name\":\"MASP\",\"formatted_address\":\"Av. Paulista, 1578 - Bela Vista, São Paulo - SP, Brasil\","
                + "\"address_components\":[{\"long_name\":\"1578\",\"short_name\":\"1578\",\"types\":[\"street_number\"]},"
                + "{\"long_name\":\"Avenida Paulista\",\"short_name\":\"Av. Paulista\",\"types\":[\"route\"]},"
                + "{\"long_name\":\"Bela Vista\",\"short_name\":\"Bela Vista\",\"types\":[\"sublocality_level_1\",\"sublocality\",\"political\"]},"
                + "{\"long_name\":\"São Paulo\",\"short_name\":\"São Paulo\",\"types\":[\"locality\",\"political\"]},"
                + "{\"long_name\":\"São Paulo\",\"short_name\":\"SP\",\"types\":[\"administrative_area_level_1\",\"political\"]}],"
                + "\"geometry\":{\"location\":{\"lat\":-23.5614,\"lng\":-46.6559}}}}";
        // Components are matched by type: route gives the street, street_number the number,
        // sublocality the district and locality the city.
        Address address = new Gson().fromJson(json, DetailsResponse.class).getResult().getAddress();

        assertEquals("Avenida Paulista", address.getThoroughfare());
        assertEquals("1578", address.getSubThoroughfare());
        assertEquals("Bela Vista", address.getSubLocality());
        assertEquals("São Paulo", address.getLocality());
        // The state uses the short name, SP, while the other fields use long names.
        assertEquals("SP", address.getAdminArea());
        // The coordinates come from geometry.location and are compared within 1e-9.
        assertEquals(-23.5614, address.getLatitude(), 1e-9);
        assertEquals(-46.6559, address.getLongitude(), 1e-9);
        // Point prints the street, then the number, then a dash and the sublocality; the city and
        // state are left out.
        assertEquals("Avenida Paulista, 1578 - Bela Vista", new Point(address).toString());
    }
}
