/*
 * Action callback that moves the user from the tutorial to login through the activity's
 * launchActivity.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class TutorialToLoginListener implements ActionListener {
    final TutorialActivity activity;

    TutorialToLoginListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.launchActivity(activity, LoginActivity.class);
    }
}
