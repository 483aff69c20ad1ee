// Stand-in for Google+ : h.a(client) is the signed-in account's name (its email).
package com.google.android.gms.plus;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class Plus {
    public static final GoogleApiClient.Api c = new GoogleApiClient.Api();
    public static final AccountApi h = new AccountApi();

    public static class AccountApi {
        public String a(GoogleApiClient client) {
            return Auth.signedIn == null ? null : Auth.signedIn.email;
        }
    }
}
