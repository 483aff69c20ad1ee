/*
 * Drives the app's entry screens under Robolectric. Each test builds real activities, clicks their
 * views, feeds made-up results to the intents they start, and reads which activity was started
 * next. Sign-in runs against StubServers: a test first calls ride.join with a token and a client,
 * so that token signs in as an existing user, while a token never joined, such as fb-new or
 * fb-other, leads to registration. The facebook and google helpers reset UserSession and open a
 * fresh LoginActivity. Because routed pops the next started intent, checks on started activities
 * must follow the order in which they were started.
 */
package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.stubs.StubServers;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Splash routing, tutorial, Facebook and Google sign-in, registration. */
public class SignInTest extends AppTest {
    /**
     * Permission the Google flow requests; the tests compare it with the recorded request and
     * grant it on the application shadow.
     */
    static final String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";

    @Test
    public void splashRoutesFirstStartNoUserAndSavedUser() {
        // On first start there is no seenTutorial flag and no saved user, so the splash opens the
        // tutorial.
        assertEquals(TutorialActivity.class.getName(), routeFromSplash());
        // Setting up the tutorial stores seenTutorial, as the next test asserts, so the next fresh
        // splash skips it and opens login.
        Robolectric.buildActivity(TutorialActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        // A user saved as JSON under taxiSimpleUser sends the splash to MainActivity; the
        // seen-tutorial flag from the step above still holds.
        Prefs.putString("taxiSimpleUser", "{\"id\":1,\"email\":\"saved@example.com\"}");
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void tutorialPagesVideoAndSkipToLogin() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Creating the activity alone marks the tutorial as seen, before any page is viewed.
        assertTrue(Prefs.getBoolean("seenTutorial", false));
        // Pages run from 0 to 2; the skip label reads Pular on pages 0 and 1 and OK on the last
        // page.
        assertPage(tutorial, 0, "Pular");
        click(tutorial, R.id.page_right);
        click(tutorial, R.id.page_right);
        assertPage(tutorial, 2, "OK");
        // A right click on the last page keeps page 2, so paging stops at the end instead of
        // wrapping.
        click(tutorial, R.id.page_right);
        assertPage(tutorial, 2, "OK");
        click(tutorial, R.id.page_left);
        assertPage(tutorial, 1, "Pular");
        // A negative part drags the finger left, which the pager takes as the next page, so page 1
        // becomes 2; the two positive swipes below take page 2 back to 0.
        swipe(tutorial, -0.8f);
        assertPage(tutorial, 2, "OK");
        swipe(tutorial, 0.8f);
        swipe(tutorial, 0.8f);
        assertPage(tutorial, 0, "Pular");
        // The video link starts an ACTION_VIEW intent whose data string is compared exactly as
        // written.
        click(tutorial, R.id.tutorial_video);
        Intent video = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("vnd.youtube:yPGJinfbWHM", video.getDataString());
        click(tutorial, R.id.skip_tutorial);
        // follow then looks for the LoginActivity start that the skip produces, after this wait.
        idle(1000);
        follow(tutorial, LoginActivity.class);
    }

    @Test
    public void facebookKnownUserOpensMain() {
        // Joining fb-known with Ana's client first makes that Facebook token sign in as an
        // existing user instead of going to registration.
        StubServers.ride.join("fb-known", client("Ana Lima", "ana@example.com", "11 90000-0001"));
        LoginActivity login = facebook("fb-known", "Ana", "Lima", "ana@example.com");
        // Login saves the name as first plus last name, and the email, in the LoginCredentials
        // preferences; UserSession holds the same user.
        SharedPreferences credentials = login.getSharedPreferences("LoginCredentials", 0);
        assertEquals("Ana Lima", credentials.getString("UserName", null));
        assertEquals("ana@example.com", credentials.getString("UserEmail", null));
        assertEquals("ana@example.com", UserSession.getUser().getEmail());
        // For a known user, the next started intent is MainActivity.
        assertEquals(MainActivity.class.getName(), routed(login));
    }

    @Test
    public void facebookUnknownUserRegistersAndOpensMain() {
        // fb-new was never joined, so sign-in opens RegisterActivity with the name and email
        // filled in from the Facebook profile; only the phone is typed.
        RegisterActivity register = follow(facebook("fb-new", "Bia", "Reis", "bia@example.com"), RegisterActivity.class);
        assertEquals("Bia Reis", text(register, R.id.register_name));
        assertEquals("bia@example.com", text(register, R.id.register_email));
        ((TextView) register.findViewById(R.id.register_phone)).setText("11 90000-0002");
        click(register, R.id.register);
        // The move to the next screen comes later, so the test waits for any started activity
        // before reading it.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), routed(register));
        // After clearUser, getUser is still expected to return the registered email and the typed
        // phone, so the user must be kept beyond the cleared session.
        UserSession.clearUser();
        assertEquals("bia@example.com", UserSession.getUser().getEmail());
        assertEquals("11 90000-0002", UserSession.getUser().getPhone());
    }

    @Test
    public void googleAsksGetAccountsFetchesTokenAndOpensMain() {
        // Joining google-known lets a Google token of that name sign in as Caio.
        StubServers.ride.join("google-known", client("Caio Dias", "caio@example.com", "11 90000-0003"));
        // google returns right after the sign-in result, before the GET_ACCOUNTS permission flow
        // runs; the saved name already comes from that result.
        LoginActivity login = google("caio@example.com", "google-known", false);
        assertEquals("Caio Dias", login.getSharedPreferences("LoginCredentials", 0).getString("UserName", null));
        // The permission is asked with request code 103. Android starts that request as an
        // activity with ACTION_REQUEST_PERMISSIONS, which must be popped before MainActivity can
        // be read.
        assertEquals(GET_ACCOUNTS, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(103, shadowOf(login).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).getNextStartedActivity().getAction());
        // Robolectric shows no dialog, so the permission is granted here and the result callback
        // is called by hand with the same code 103.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(GET_ACCOUNTS);
        login.onRequestPermissionsResult(103, new String[]{GET_ACCOUNTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The start of MainActivity comes only after the token step, so the test waits for it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("caio@example.com", UserSession.getUser().getEmail());
        assertEquals(MainActivity.class.getName(), routed(login));
    }

    @Test
    public void signInFailuresShowTheirError() {
        String facebookError = RuntimeEnvironment.getApplication().getString(R.string.error_facebook);
        // Two failures are tried, each on a fresh LoginActivity: a cancelled result with no data,
        // and an OK result that carries an error extra.
        for (Intent result : new Intent[]{null, new Intent().putExtra(CallbackManager.EXTRA_ERROR, "denied")}) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(login, R.id.facebook_login);
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
            // In both cases the Facebook error text appears in the window and both login buttons
            // stay visible so the user can try again.
            assertTrue(texts(login.getWindow().getDecorView()).contains(facebookError));
            assertTrue(login.findViewById(R.id.facebook_login).isShown() && login.findViewById(R.id.google_login).isShown());
        }
        String googleError = RuntimeEnvironment.getApplication().getString(R.string.error_google);
        // failed=true puts an error in the Google result, and its message is checked without
        // waiting.
        LoginActivity refused = google("dan@example.com", null, true);
        assertTrue(texts(refused.getWindow().getDecorView()).contains(googleError));
        // With GET_ACCOUNTS granted first, the next attempt starts no permission request, so an
        // empty start queue means no navigation at all.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(GET_ACCOUNTS);
        // A null token with no error still ends in the Google error, but only after a wait.
        LoginActivity noToken = google("dan@example.com", null, false);
        waitFor(() -> texts(noToken.getWindow().getDecorView()).contains(googleError));
        assertNull(shadowOf(noToken).peekNextStartedActivity());
    }

    @Test
    public void registerShowsFieldAndServerErrors() {
        StubServers.ride.join("fb-taken", client("Eva Melo", "eva@example.com", "11 90000-0004"));
        RegisterActivity register = follow(facebook("fb-other", "Eva", "Melo", "eva@example.com"), RegisterActivity.class);
        // After all three prefilled fields are emptied, one click gives each field its own error,
        // read through TextView.getError by the error helper.
        for (int field : new int[]{R.id.register_name, R.id.register_email, R.id.register_phone}) {
            ((TextView) register.findViewById(field)).setText("");
        }
        click(register, R.id.register);
        assertEquals(register.getString(R.string.error_profile_name), error(register, R.id.register_name));
        assertEquals(register.getString(R.string.error_profile_invalid_email), error(register, R.id.register_email));
        assertEquals(register.getString(R.string.error_profile_phone), error(register, R.id.register_phone));
        ((TextView) register.findViewById(R.id.register_name)).setText("Eva Melo");
        ((TextView) register.findViewById(R.id.register_email)).setText("eva@example.com");
        ((TextView) register.findViewById(R.id.register_phone)).setText("11 90000-0005");
        // With valid fields the request reaches the server, which refuses the taken email.
        click(register, R.id.register);
        String taken = register.getString(R.string.error_email_has_already_been_taken);
        waitFor(() -> texts(register.getWindow().getDecorView()).contains(taken));
        // After the server error the register button is enabled again and no screen is started.
        assertTrue(register.findViewById(R.id.register).isEnabled());
        assertNull(shadowOf(register).peekNextStartedActivity());
    }

    /** Facebook login with this token and profile, until the app leaves the login screen. */
    static LoginActivity facebook(String token, String first, String last, String email) {
        // Clearing the session stops a user left from an earlier test from changing where login
        // goes.
        UserSession.clearUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.facebook_login);
        Intent started = shadowOf(login).getNextStartedActivity();
        // The Facebook click must start the CallbackManager login action; its result carries the
        // token, an id equal to the token, and the profile fields.
        assertEquals(CallbackManager.ACTION_LOGIN, started.getAction());
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(CallbackManager.EXTRA_TOKEN, token)
                .putExtra("id", token).putExtra("first_name", first).putExtra("last_name", last).putExtra("email", email));
        // Returns once any activity has been started, MainActivity or RegisterActivity, using peek
        // so the intent stays for the caller to pop.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Google sign-in; `failed` puts an error in the result. */
    static LoginActivity google(String email, String token, boolean failed) {
        UserSession.clearUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.google_login);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(Auth.ACTION_SIGN_IN, started.getAction());
        // The name is fixed to Caio Dias for every caller; the token may be null, as in the
        // no-token failure case.
        Intent result = new Intent().putExtra(Auth.EXTRA_EMAIL, email).putExtra(Auth.EXTRA_NAME, "Caio Dias").putExtra(Auth.EXTRA_TOKEN, token);
        // There is no wait here, since what follows depends on the permission path the caller
        // drives.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, failed ? result.putExtra(Auth.EXTRA_ERROR, "denied") : result);
        return login;
    }

    static String routeFromSplash() {
        // A fresh SplashActivity is built on each call, so routing follows the prefs as they
        // stand; idle(2500) runs before the started activity is read.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2500);
        return routed(splash);
    }

    static String routed(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start can be read only
        // once; if nothing was started it returns null and this line throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click is paired with idle(100), so callers need not wait after simple clicks.
        idle(100);
    }

    static void swipe(Activity activity, float part) {
        View pager = activity.findViewById(R.id.pager);
        // The drag starts at the pager's centre and moves by part of half its width: a width of
        // 1000 with part -0.8 goes from 500 to 100, a leftward drag.
        float from = pager.getWidth() / 2f, to = from + part * pager.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN is sent at the start x, MOVE and UP at the end x, all with the same timestamp and a
        // y of 100.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], step[1] == 0 ? from : to, 100, 0));
        }
        idle(100);
    }

    static void assertPage(TutorialActivity tutorial, int page, String skipText) {
        int[] indicators = {R.id.first_indicator, R.id.second_indicator, R.id.third_indicator};
        int[] pages = {R.string.tutorial_first, R.string.tutorial_second, R.string.tutorial_third};
        // A page counts as shown when its string is among the pager's texts, only its own
        // indicator uses indicator_on, the pager's current item matches and the skip label
        // matches.
        assertTrue(texts(tutorial.mPager).contains(tutorial.getString(pages[page])));
        for (int i = 0; i < 3; i++) {
            assertEquals(i == page ? R.drawable.indicator_on : R.drawable.indicator_off,
                    shadowOf(tutorial.findViewById(indicators[i]).getBackground()).getCreatedFromResId());
        }
        assertEquals(page, tutorial.mPager.getCurrentItem());
        assertEquals(skipText, text(tutorial, R.id.skip_text));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null when the field has no error, so it can be compared with an expected missing
        // message.
        return error == null ? null : error.toString();
    }

}
