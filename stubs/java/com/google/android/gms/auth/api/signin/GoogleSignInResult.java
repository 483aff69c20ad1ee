// Stand-in for Google Sign-In's result: the account (null when cancelled) and whether sign-in succeeded.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    final GoogleSignInAccount account;
    final boolean success;

    public GoogleSignInResult(GoogleSignInAccount account, boolean success) {
        this.account = account;
        this.success = success;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    public boolean isSuccess() {
        return success;
    }
}
