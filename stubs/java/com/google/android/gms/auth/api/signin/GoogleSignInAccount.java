// Stand-in for a signed-in Google account: its email, display name, and the token its sign-in carried.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String email;
    public final String name;
    public final String token;

    public GoogleSignInAccount(String email, String name, String token) {
        this.email = email;
        this.name = name;
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return name;
    }
}
