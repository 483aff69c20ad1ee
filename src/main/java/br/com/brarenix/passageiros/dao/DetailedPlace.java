/*
 * Holds a place details result that Gson deserializes, and converts it into an
 * android.location.Address. getAddress walks every type of every address component and copies that
 * component's name into the matching Address field. It then takes the coordinates from
 * geometry.location. The nested classes mirror the JSON shape Gson fills.
 */
package br.com.brarenix.passageiros.dao;

import android.location.Address;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * Google Places details result
 */
public class DetailedPlace {
    private String name;

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("address_components")
    private List<Component> addressComponents;

    private Geometry geometry;

    public String getName() {
        return name;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * The place as an Address: street, number, neighbourhood, city and state from its components,
     * position from its geometry
     */
    public Address getAddress() {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(name);
        if (addressComponents != null) {
            for (Component c : addressComponents) {
                // A component that lists several known types is written to each matching field.
                // When two components share a type, the later one overwrites the earlier.
                for (String type : c.types) {
                    switch (type) {
                        case "street_number": address.setSubThoroughfare(c.longName); break;
                        case "route": address.setThoroughfare(c.longName); break;
                        case "sublocality": address.setSubLocality(c.longName); break;
                        case "locality": address.setLocality(c.longName); break;
                        case "administrative_area_level_2": address.setSubAdminArea(c.longName); break;
                        // Only the state takes the short name; every other field takes the long
                        // name.
                        case "administrative_area_level_1": address.setAdminArea(c.shortName); break;
                        default: break;
                    }
                }
            }
        }
        // Without geometry the Address gets no coordinates, so hasLatitude and hasLongitude stay
        // false.
        if (geometry != null && geometry.location != null) {
            address.setLatitude(geometry.location.lat);
            address.setLongitude(geometry.location.lng);
        }
        return address;
    }

    static class Component {
        @SerializedName("long_name")
        String longName;

        @SerializedName("short_name")
        String shortName;

        List<String> types;
    }

    static class Geometry {
        Location location;
    }

    static class Location {
        double lat;

        double lng;
    }
}
