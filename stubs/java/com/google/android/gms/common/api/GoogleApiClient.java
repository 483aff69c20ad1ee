// Stand-in for the Google API client: no Play services behind it, only a connected flag; disconnecting signs out.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    volatile boolean connected;

    /**
     * Only sets the flag in this stub; the real client blocks until Google Play services connects
     * and reports how that went.
     */
    public ConnectionResult blockingConnect() {
        connected = true;
        return new ConnectionResult();
    }

    public void disconnect() {
        connected = false;
        // Clearing the signed-in account here means disconnecting also signs out; the real
        // disconnect only closes the connection.
        com.google.android.gms.auth.api.Auth.signedIn = null;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The activity and listener are ignored here; the real builder ties connecting and
         * disconnecting to the activity's lifecycle.
         */
        public Builder enableAutoManage(Activity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api, GoogleSignInOptions options) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
