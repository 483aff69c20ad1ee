// Stand-in for the Google API client: no Play services behind it, only a connected flag; disconnecting signs out.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    volatile boolean connected;

    public ConnectionResult d() {
        connected = true;
        return new ConnectionResult();
    }

    public void f() {
        connected = false;
        com.google.android.gms.auth.api.Auth.signedIn = null;
    }

    public boolean g() {
        return connected;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Api {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder a(Activity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder a(Api api, GoogleSignInOptions options) {
            return this;
        }

        public Builder a(Api api) {
            return this;
        }

        public GoogleApiClient b() {
            return new GoogleApiClient();
        }
    }
}
