// Stand-in for the Facebook Graph "me" request: answers, on the main thread, with the requested fields the login result carried.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    final AccessToken token;
    final an callback;
    Bundle parameters = new Bundle();

    GraphRequest(AccessToken token, an callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest a(AccessToken token, an callback) {
        return new GraphRequest(token, callback);
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    public void j() {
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
            callback.a(json, new aw());
        });
    }
}
