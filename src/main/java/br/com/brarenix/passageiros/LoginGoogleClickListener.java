/*
 * Debounced click handler, built by the LoginActivity view binder, that starts the activity's
 * Google login; DebouncingOnClickListener routes accepted clicks to doClick.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginGoogleClickListener extends DebouncingOnClickListener {
  final LoginActivity activity;
  final LoginActivity$$ViewBinder binder;

  LoginGoogleClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.googleLogin();
  }
}
