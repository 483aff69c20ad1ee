// Stand-in for Google+'s account API: getAccountName(client) is the signed-in account's name (its email).
package com.google.android.gms.plus;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class Account {
    public String getAccountName(GoogleApiClient client) {
        return Auth.signedIn == null ? null : Auth.signedIn.email;
    }
}
