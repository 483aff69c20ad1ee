// Stand-in for the Facebook LoginManager: log out forgets the current access token.
package com.facebook.login;

import com.facebook.AccessToken;

public class r {
    static final r instance = new r();

    public static r a() {
        return instance;
    }

    public void b() {
        AccessToken.current = null;
    }
}
