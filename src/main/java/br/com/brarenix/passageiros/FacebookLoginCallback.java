package br.com.brarenix.passageiros;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * FacebookLoginCallback
 */
class FacebookLoginCallback implements com.facebook.s<com.facebook.login.y> {
    
    final LoginActivity activity;
    
    FacebookLoginCallback(LoginActivity a) {
        activity = a;
    }
    
    
    @Override
    public void a(com.facebook.login.y loginResult) {
        // store access token
        Prefs.putString("access_token", loginResult.a().b());
        activity.hideLoginButtons();
        // init graph request
        GraphRequest request = GraphRequest.a(loginResult.a(),
                    new LoginFacebookCallback(this));
        // prepare facebook data request
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name, last_name, email");
        request.a(parameters);
        request.j();
        activity.fetchFacebookUser();
    }

    @Override
    public void a() {
        activity.handleFacebookError();
    }

    @Override
    public void a(com.facebook.u error) {
        // Handle facebook errors
        activity.handleFacebookError();
    }
}
