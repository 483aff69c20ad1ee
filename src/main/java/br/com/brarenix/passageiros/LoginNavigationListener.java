/*
 * Chooses the screen shown after login from stored preferences. With no saved user, an absent key
 * gives the empty default and opens registration; otherwise the main screen opens.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

import com.pixplicity.easyprefs.library.Prefs;

class LoginNavigationListener implements ActionListener {
    final LoginActivity activity;

    LoginNavigationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        String storedUser = Prefs.getString("taxiSimpleUser", "");
        activity.launchActivity(activity, storedUser.isEmpty()
                ? RegisterActivity.class : MainActivity.class);
    }
}
