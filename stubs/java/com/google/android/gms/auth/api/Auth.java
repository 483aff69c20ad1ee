// Stand-in for Google Sign-In's Auth entry point: the sign-in activity's result Intent carries the account in the EXTRA_* extras.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.Api;

public class Auth {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    // Result extras: EXTRA_EMAIL and EXTRA_NAME (the account), EXTRA_TOKEN (its token), EXTRA_ERROR (sign-in failed); no email = cancelled.
    public static final String EXTRA_EMAIL = "google.email";
    public static final String EXTRA_NAME = "google.display_name";
    public static final String EXTRA_TOKEN = "google.token";
    public static final String EXTRA_ERROR = "google.error";

    public static final Api GOOGLE_SIGN_IN_API = new Api();
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
    public static volatile GoogleSignInAccount signedIn;
}
