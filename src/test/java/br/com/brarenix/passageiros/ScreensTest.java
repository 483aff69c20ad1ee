package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.brarenix.executiva.R;

import com.d.a.a.a_2;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A returning user's start: the splash opens the main screen, which shows the user and the origin search. */
public class ScreensTest extends AppTest {

    @Test
    public void savedUserStartsOnTheMainScreen() {
        signIn("screens");
        a_2.b("seenTutorial", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2500);
        MainActivity main = follow(splash, MainActivity.class);
        idle(500);
        assertEquals("screens@example.com", main.mSideMenuEmail.getText().toString());
        assertTrue(main.mOriginEditText.isShown());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.map).isAdded());
    }
}
