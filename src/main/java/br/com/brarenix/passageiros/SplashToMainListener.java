package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Action callback that moves the user from the splash screen to the main screen through the
 * activity's launchActivity.
 */
class SplashToMainListener implements ActionListener {
    final SplashActivity activity;

    SplashToMainListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.launchActivity(activity, MainActivity.class);
    }
}
