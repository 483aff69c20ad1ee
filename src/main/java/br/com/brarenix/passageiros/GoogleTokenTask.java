/*
 * Fetches a Google OAuth access token off the main thread and hands the result back to the login
 * activity. doInBackground connects the shared API client if needed and asks for a profile-scope
 * token for the signed-in account. onPostExecute then runs on the main thread and either stores
 * the token and loads the user, or reports a Google error.
 */
package br.com.brarenix.passageiros;

import android.os.AsyncTask;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.plus.Plus;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;

class GoogleTokenTask extends AsyncTask<Void, Void, String> {
    final LoginActivity activity;

    GoogleTokenTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchAccessToken(params);
    }

    @Override
    protected void onPostExecute(String accessToken) {
        onAccessTokenFetched(accessToken);
    }

    protected String fetchAccessToken(Void... params) {
        String token = null;
        try {
            // blockingConnect waits for the connection, which is acceptable here only because this
            // runs on the worker thread.
            if (!activity.googleApiClient.isConnected()) {
                activity.googleApiClient.blockingConnect();
            }
            String scope = "oauth2:https://www.googleapis.com/auth/userinfo.profile";
            token = GoogleAuthUtil.getToken(activity, Plus.AccountApi.getAccountName(activity.googleApiClient), scope);
        } catch (IOException | GoogleAuthException transientEx) {
        }
        // Either caught exception leaves token null, and onAccessTokenFetched treats that as
        // failure.
        return token;
    }

    protected void onAccessTokenFetched(String result) {
        super.onPostExecute(result);

        if (result != null) {
            Prefs.putString("access_token", result);
            activity.fetchUser();
        } else {
            activity.handleGoogleError();
        }
    }
}
