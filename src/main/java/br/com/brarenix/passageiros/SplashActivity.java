/*
 * Shows the logo and starts SplashCountDownTimer. When the sheet's expand animation ends, it picks
 * the next screen from the saved preferences and opens it after a delay. The tutorial check comes
 * first, so a user who has not seen the tutorial goes there even when a user is already saved. An
 * empty "taxiSimpleUser", which is also the default when the key is absent, sends the user to the
 * login screen.
 */
package br.com.brarenix.passageiros;

import android.os.Bundle;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.TutorialView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.fabtransitionactivity.SheetLayout;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Launcher: shows the logo, expands the sheet and routes to the tutorial, the login or the main screen
 */
public class SplashActivity extends BaseActivity implements TutorialView {

    @Bind(R.id.bottom_sheet) SheetLayout mSheetLayout;
    @Bind(R.id.image_sheet) ImageView mSheetLayoutImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mSheetLayout.setFab(mSheetLayoutImage);
        mSheetLayout.setFabAnimationEndListener(this);
        new SplashCountDownTimer(this, 1500L, 500L).start();
    }

    @Override
    public void onFabAnimationEnd() {
        if (!Prefs.getBoolean("seenTutorial", false)) {
            runAfterDelay(new SplashToTutorialListener(this));
        } else if (Prefs.getString("taxiSimpleUser", "").isEmpty()) {
            runAfterDelay(new SplashToLoginListener(this));
        } else {
            runAfterDelay(new SplashToMainListener(this));
        }
    }
}
