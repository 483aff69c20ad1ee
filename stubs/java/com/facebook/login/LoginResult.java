// Stand-in for the Facebook login result: holds the access token.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    final AccessToken token;

    public LoginResult(AccessToken token) {
        this.token = token;
    }

    public AccessToken getAccessToken() {
        return token;
    }
}
