// Stand-in for Google Sign-In options: the scopes asked for.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.Arrays;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new String[]{"openid", "profile"});

    final String[] scopes;

    GoogleSignInOptions(String[] scopes) {
        this.scopes = scopes;
    }

    public String[] getScopeArray() {
        return scopes.clone();
    }

    public static class Builder {
        final ArrayList<String> scopes;

        public Builder(GoogleSignInOptions base) {
            scopes = new ArrayList<>(Arrays.asList(base.scopes));
        }

        public Builder requestEmail() {
            // Calling this twice lists "email" twice here; the library keeps its scopes in a set.
            scopes.add("email");
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes.toArray(new String[0]));
        }
    }
}
