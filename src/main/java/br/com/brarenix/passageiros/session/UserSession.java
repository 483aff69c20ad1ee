/*
 * Holds the signed-in User in a static field backed by preferences. getUser loads it from the
 * stored JSON on first use. setUser, addRide and removeRide write the whole user back after each
 * change. clearUser drops only the in-memory copy, so the next getUser reloads it from
 * preferences.
 */
package br.com.brarenix.passageiros.session;

import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.User;
import br.com.brarenix.passageiros.utils.Constants;

import com.pixplicity.easyprefs.library.Prefs;

public class UserSession {
    private static User user;
    
    public static User getUser() {
        if (user == null) {
            user = GsonProvider.getGson().fromJson(Prefs.getString("taxiSimpleUser", ""), User.class);
        }
        
        return user;
    }

    public static void addRide(Ride ride, int type) {
        // Constants.LAST_RIDES selects the past-ride list, and any other type selects the
        // scheduled list. The field is used directly here, so getUser or setUser must have filled
        // it first.
        if (type == Constants.LAST_RIDES) {
            user.getLastRides().add(ride);
        } else {
            user.getScheduledRides().add(ride);
        }
        saveUser();
    }
    
    public static void setUser(User u) {
        user = u;
        saveUser();
    }

    public static String getPictureUrl() {
        return "https://graph.facebook.com/me/picture?type=large&access_token=" + Prefs.getString("access_token", "");
    }

    /**
     * Remove ride from rides list
     */
    public static void removeRide(Ride ride, int type) {
        if (type == Constants.LAST_RIDES) {
            user.getLastRides().remove(ride);
        } else {
            user.getScheduledRides().remove(ride);
        }
        saveUser();
    }

    public static void clearUser() {
        user = null;
    }

    private static void saveUser() {
        Prefs.putString("taxiSimpleUser", GsonProvider.getGson().toJson(user));
    }
}
