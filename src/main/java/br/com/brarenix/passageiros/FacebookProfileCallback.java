/*
 * Turns the Graph profile JSON into a display name and an email, then saves them through the login
 * callback's activity.
 */
package br.com.brarenix.passageiros;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback holder;

    FacebookProfileCallback(FacebookLoginCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted(JSONObject json, GraphResponse response) {
        Bundle facebookData = holder.activity.buildFacebookProfileBundle(json);
        // A null bundle saves nothing at all.
        if (facebookData != null) {
            String username = "";
            String email = "";
            if (facebookData.get("first_name") != null) {
                username = facebookData.get("first_name").toString();
            }
            if (facebookData.get("last_name") != null) {
                // The last name is appended after a space, so first "A" and last "B" give "A B";
                // with no first name the result keeps a leading space.
                username += " " + facebookData.get("last_name").toString();
            }
            if (facebookData.get("email") != null) {
                email = facebookData.get("email").toString();
            }
            // Any missing field is saved as an empty string.
            holder.activity.saveCredentials(username, email);
        }
    }
}
