/*
 * Handles the result of a Facebook login for LoginActivity. On success it saves the access token
 * in preferences and hides the login buttons. It then starts an asynchronous profile request
 * answered by FacebookProfileCallback and fetches the user. Cancel and error both go to the same
 * error handler.
 */
package br.com.brarenix.passageiros;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * FacebookLoginCallback
 */
class FacebookLoginCallback implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
    
    final LoginActivity activity;
    
    FacebookLoginCallback(LoginActivity a) {
        activity = a;
    }
    
    
    @Override
    public void onSuccess(com.facebook.login.LoginResult loginResult) {
        // store access token
        Prefs.putString("access_token", loginResult.getAccessToken().getToken());
        activity.hideLoginButtons();
        // init graph request
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    new FacebookProfileCallback(this));
        // prepare facebook data request
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name, last_name, email");
        request.setParameters(parameters);
        request.executeAsync();
        // fetchUser runs right after executeAsync, so it does not wait for the profile callback to
        // arrive.
        activity.fetchUser();
    }

    @Override
    public void onCancel() {
        activity.handleFacebookError();
    }

    @Override
    public void onError(com.facebook.FacebookException error) {
        // Handle facebook errors
        activity.handleFacebookError();
    }
}
