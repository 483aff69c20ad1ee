/*
 * Wraps Android Geocoder lookups and Google Maps marker creation. geocodeAddress and
 * reverseGeocode run synchronously on the calling thread, ask for up to five results, and pass one
 * Address or null to the AddressCallback. Both prefer the first result that has a street, city and
 * state and otherwise fall back to the first result. Any exception during lookup is caught and
 * reported as a null result.
 */
package br.com.brarenix.passageiros.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.AddressCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoUtils {

    /**
     * Adds a titled marker. The initial_point icon is anchored at its bottom centre so its tip
     * marks the position, and other icons at their centre.
     */
    public static void addLabeledMarker(GoogleMap mMap, String title, int drawableRes, LatLng latLng) {
        mMap.addMarker(new MarkerOptions()
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(drawableRes))
                .anchor(0.5f, drawableRes == R.drawable.initial_point ? 1.0f : 0.5f)
                .position(latLng));
    }

    public static void geocodeAddress(Context context, String addressStr, AddressCallback callback) {

        Geocoder geocoder = new Geocoder(context);
        List<Address> address = null;
        try {
            address = geocoder.getFromLocationName(addressStr, 5);
            // With no results, the lookup is retried on the text cut after the first number,
            // dropping trailing parts that can stop a match.
            if (!hasResults(address)) {
                address = geocoder.getFromLocationName(trimToFirstNumber(addressStr), 5);
            }

            // A null list from the retry makes this loop throw, which the catch turns into a null
            // result.
            for (Address a : address) {
                String route = a.getThoroughfare();
                String number = CommonUtils.getStreetNumber(a);
                String neighborhood = CommonUtils.getNeighborhood(a);
                String cityName = a.getLocality();
                String stateCode = a.getAdminArea();

                // getStreetNumber and getNeighborhood return "" rather than null, so in practice
                // only street, city and state decide the match.
                if (route != null && number != null && neighborhood != null && cityName != null && stateCode != null) {
                    callback.onAddressResult(a);
                    return;
                }
            }

            callback.onAddressResult(address.size() > 0 ? address.get(0) : null);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onAddressResult(null);
        }
    }

    public static void reverseGeocode(Context context, LatLng latLng, AddressCallback callback) {

        Geocoder geocoder = new Geocoder(context);
        List<Address> addressList = null;
        String cityName = "";
        String stateCode = "";
        try {
            // Unlike geocodeAddress there is no retry here: the first result with a street, city
            // and state wins, otherwise the first result or null.
            addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5);
            for (Address a : addressList) {
                String route = a.getThoroughfare();
                String number = CommonUtils.getStreetNumber(a);
                String neighborhood = CommonUtils.getNeighborhood(a);
                cityName = a.getLocality();
                stateCode = a.getAdminArea();

                if (route != null && number != null && neighborhood != null && cityName != null && stateCode != null) {
                    callback.onAddressResult(a);
                    return;
                }
            }

            callback.onAddressResult(addressList.size() > 0 ? addressList.get(0) : null);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onAddressResult(null);
        }
    }

    /**
     * Flat approximation that treats longitude and latitude differences as planar coordinates,
     * shifts atan2 by 90° and folds negatives into 0–360. Example: a point due north gives 90 and
     * one due east gives 180.
     */
    public static float bearingBetween(LatLng latLng1, LatLng latLng2) {
        double y = latLng2.longitude - latLng1.longitude;
        double x = latLng2.latitude - latLng1.latitude;
        double angle = Math.atan2(y, x) + Math.PI / 2.0;
        double degAngle = Math.toDegrees(angle);
        if (degAngle < 0) {
            degAngle += 360;
        }

        return (float) degAngle;
    }

    /**
     * Returns the Marker so the caller can move or rotate it later; flat markers turn with the
     * map.
     */
    public static Marker addMarker(GoogleMap mMap, int drawableRes, LatLng latLng, float direction) {

        return mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(drawableRes))
                .anchor(0.5f, drawableRes == R.drawable.initial_point ? 1.0f : 0.5f)
                .position(latLng)
                .flat(true)
                .rotation(direction));
    }

    /**
     * Null and empty lists both count as no results.
     */
    private static boolean hasResults(List<Address> address) {

        if (address == null) {
            return false;
        } else {
            if (address.size() > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Keeps the text up to the first space after the first digit, so "Rua A 123 Centro" becomes
     * "Rua A 123". Text without a digit is returned unchanged, as is text whose number runs to the
     * end, because indexOf then returns -1, substring throws and the exception is ignored.
     */
    private static String trimToFirstNumber(String addressStr) {
        try {
            Pattern compile = Pattern.compile("^\\D*(\\d)");
            Matcher matcher = compile.matcher(addressStr);
            if (matcher.find()) {
                addressStr = addressStr.substring(0, matcher.start(1)) + addressStr.substring(matcher.start(1), addressStr.indexOf(' ', matcher.start(1)));
            }
        } catch (Exception e) {

        }

        return addressStr;
    }
}
