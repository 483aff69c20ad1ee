/*
 * Signs the user out. It clears all preferences except the tutorial flag, which it writes back,
 * clears the session and logs out of Facebook. It then opens the splash activity and finally
 * disconnects a newly built Google API client.
 */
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
class SignOutAction implements ActionListener {
    
    final SideMenuItemAction parent;
    
    SignOutAction(SideMenuItemAction p) {
        parent = p;
    }
    
    @Override
    public void onAction() {
        Prefs.clear();
        // Written right after the clear, so the tutorial is not shown again after sign-out.
        Prefs.putBoolean("seenTutorial", true);
        // clear user session
        UserSession.clearUser();
        com.facebook.login.LoginManager.getInstance().logOut();
        // start splash
        parent.activity.launchActivity(parent.activity, SplashActivity.class);
        // Any exception from building or disconnecting the Google client is swallowed, so sign-out
        // still completes if this step throws.
        try {
            new GoogleApiClient.Builder(parent.activity)
                    .enableAutoManage(parent.activity, null) .addApi(Auth.GOOGLE_SIGN_IN_API,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build())
                    .build().disconnect();
        } catch (Exception e) {}
    }
}
