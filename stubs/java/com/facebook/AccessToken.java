// Stand-in for the Facebook access token: the token and the profile that the login result carried.
package com.facebook;

import android.os.Bundle;

public class AccessToken {
    public static AccessToken current;

    final String token;
    final Bundle profile;

    AccessToken(String token, Bundle profile) {
        this.token = token;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }
}
