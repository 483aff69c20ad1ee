package br.com.brarenix.passageiros;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README): launches SplashActivity as the launcher would, follows the screens it opens
 * until one stays, and prints that screen and its visible texts.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(5000);
        // Each started screen is built from the very intent that started it. The loop ends at the
        // first screen that starts nothing, giving every screen 5 s.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle(5000);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + texts(screen.getWindow().getDecorView()));
    }
}
