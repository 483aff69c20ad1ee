// Stand-in for the Google sign-in button: a plain clickable frame that keeps its size and scopes.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SignInButton extends FrameLayout {
    public static final int SIZE_STANDARD = 0;

    int size;
    String[] scopes;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setScopes(String[] scopes) {
        this.scopes = scopes;
    }
}
