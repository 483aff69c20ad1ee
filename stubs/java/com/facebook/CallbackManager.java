// Stand-in for the Facebook CallbackManager: reads the login activity's result Intent and calls the registered callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    // Result extras: EXTRA_TOKEN (access token) or EXTRA_ERROR (message); the profile under its Graph names "id", "first_name", "last_name", "email".
    public static final String EXTRA_TOKEN = "facebook.access_token";
    public static final String EXTRA_ERROR = "facebook.error";

    public FacebookCallback<LoginResult> callback;

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        if (resultCode == Activity.RESULT_CANCELED && error == null) {
            callback.onCancel();
        } else if (token == null || error != null) {
            callback.onError(new FacebookException(error == null ? "no access token" : error));
        } else {
            AccessToken.current = new AccessToken(token, data.getExtras());
            callback.onSuccess(new LoginResult(AccessToken.current));
        }
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
