// Stand-in for the Facebook login result: holds the access token.
package com.facebook.login;

import com.facebook.AccessToken;

public class y {
    final AccessToken token;

    public y(AccessToken token) {
        this.token = token;
    }

    public AccessToken a() {
        return token;
    }
}
