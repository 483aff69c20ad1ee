// Stand-in for the Facebook Graph "me" request: answers, on the main thread, with the requested fields the login result carried.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    final AccessToken token;
    final GraphJSONObjectCallback callback;
    Bundle parameters = new Bundle();

    GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * No network request is made here: the fields come from the profile the token carries, whereas
     * the Facebook SDK fetches them from the Graph API.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject json = new JSONObject();
            try {
                for (String field : ("id," + parameters.getString("fields", "")).split(",")) {
                    if (token.profile.getString(field.trim()) != null) {
                        json.put(field.trim(), token.profile.getString(field.trim()));
                    }
                }
            } catch (JSONException e) {
                json = null;
            }
            callback.onCompleted(json, new GraphResponse());
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject json, GraphResponse response);
    }
}
