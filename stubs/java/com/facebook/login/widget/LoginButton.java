// Stand-in for the Facebook login button: a click starts the login activity for result; the callback manager answers from that result.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.y;
import com.facebook.n;
import com.facebook.FacebookCallback;

public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> ((Activity) getContext()).startActivityForResult(new Intent(n.ACTION_LOGIN), n.REQUEST_CODE));
    }

    public void a(n callbackManager, FacebookCallback<y> callback) {
        callbackManager.callback = callback;
    }
}
