package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.listeners.ActionListener;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Clears the session and returns to the splash screen
 */
class TutorialDoneAction implements ActionListener {
    
    final ActionByCode parent;
    
    TutorialDoneAction(ActionByCode p) {
        parent = p;
    }
    
    @Override
    public void onAction() {
        Prefs.clear();
        Prefs.putBoolean("seenTutorial", true);
        // clear user session
        UserSession.clearUser();
        com.facebook.login.r.a().b();
        // start splash
        parent.activity.launchActivity(parent.activity, SplashActivity.class);
        try {
            new GoogleApiClient.Builder(parent.activity)
                    .a(parent.activity, null) .a(Auth.j,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.d)
                            .b()
                            .d())
                    .b().f();
        } catch (Exception e) {}
    }
}
