/*
 * Action callback that moves the user from registration to the main screen through the activity's
 * launchActivity.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class RegisterNavigationListener implements ActionListener {
    final RegisterActivity activity;

    RegisterNavigationListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.launchActivity(activity, MainActivity.class);
    }
}
