// Stand-in for Google Sign-In's result: b() the account (null when cancelled), c() success.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    final GoogleSignInAccount account;
    final boolean success;

    public GoogleSignInResult(GoogleSignInAccount account, boolean success) {
        this.account = account;
        this.success = success;
    }

    public GoogleSignInAccount b() {
        return account;
    }

    public boolean c() {
        return success;
    }
}
