// Stand-in for Google Sign-In's Auth entry point: the sign-in activity's result Intent carries the account in the EXTRA_* extras.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class Auth {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    // Result extras: EXTRA_EMAIL and EXTRA_NAME (the account), EXTRA_TOKEN (its token), EXTRA_ERROR (sign-in failed); no email = cancelled.
    public static final String EXTRA_EMAIL = "google.email";
    public static final String EXTRA_NAME = "google.display_name";
    public static final String EXTRA_TOKEN = "google.token";
    public static final String EXTRA_ERROR = "google.error";

    public static final GoogleApiClient.Api j = new GoogleApiClient.Api();
    public static final SignInApi q = new SignInApi();
    public static volatile GoogleSignInAccount signedIn;

    public static class SignInApi {
        public Intent a(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN);
        }

        public GoogleSignInResult a(Intent data) {
            String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
            GoogleSignInAccount account = email == null ? null
                    : new GoogleSignInAccount(email, data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_TOKEN));
            boolean success = account != null && !data.hasExtra(EXTRA_ERROR);
            signedIn = success ? account : null;
            return new GoogleSignInResult(account, success);
        }
    }
}
