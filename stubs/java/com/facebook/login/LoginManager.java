// Stand-in for the Facebook LoginManager: log out forgets the current access token.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        AccessToken.current = null;
    }
}
