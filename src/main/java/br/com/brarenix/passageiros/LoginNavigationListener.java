package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

import com.d.a.a.a_2;

class LoginNavigationListener implements ActionListener {
    final LoginActivity activity;

    LoginNavigationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        String token = a_2.a("taxiSimpleUser", "");
        activity.launchActivity(activity, token.isEmpty()
                ? RegisterActivity.class : MainActivity.class);
    }
}
