package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Action callback that moves the user from the splash screen to login through the activity's
 * launchActivity.
 */
class SplashToLoginListener implements ActionListener {
    final SplashActivity activity;

    SplashToLoginListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.launchActivity(activity, LoginActivity.class);
    }

}
