// Stand-in for Google Sign-In's API: the sign-in Intent, and the result read from the Intent the sign-in activity returned.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(Auth.ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(Auth.EXTRA_EMAIL);
        GoogleSignInAccount account = email == null ? null
                : new GoogleSignInAccount(email, data.getStringExtra(Auth.EXTRA_NAME), data.getStringExtra(Auth.EXTRA_TOKEN));
        boolean success = account != null && !data.hasExtra(Auth.EXTRA_ERROR);
        Auth.signedIn = success ? account : null;
        return new GoogleSignInResult(account, success);
    }
}
