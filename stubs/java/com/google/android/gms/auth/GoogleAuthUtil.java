// Stand-in for GoogleAuthUtil: the token is the one the signed-in account's sign-in result carried.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public class GoogleAuthUtil {
    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        GoogleSignInAccount account = Auth.signedIn;
        if (account == null || account.token == null || !account.email.equals(accountName)) {
            throw new GoogleAuthException("no token for " + accountName);
        }
        return account.token;
    }
}
