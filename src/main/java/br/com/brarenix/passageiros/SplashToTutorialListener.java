package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Action callback that moves the user from the splash screen to the tutorial through the
 * activity's launchActivity.
 */
class SplashToTutorialListener implements ActionListener {
    final SplashActivity activity;

    SplashToTutorialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.launchActivity(activity, TutorialActivity.class);
    }
}
