/*
 * Robolectric tests for the signed-in user's side menu, the profile screen's personal-data page
 * and its places page. Each test signs a user in with its own token and opens Main, then drives
 * the menu through menu(), which returns the activity Main started for a result; profile() builds
 * that ProfileActivity from the started intent. Results are handed back by hand with
 * receiveResult, so Main reacts as it would on return. Assertions then read shared state: Prefs
 * keys, UserSession's user, and the views' texts and errors.
 */
package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.items.SideMenuItem;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.stubs.StubServers;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.Auth;
import com.pixplicity.easyprefs.library.Prefs;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The side menu, the personal data page and the places page. */
@Config(shadows = AppTest.HostGeocoder.class)
public class ProfileTest extends AppTest {

    /** The main screen of a signed-in user, as the splash routes a saved one. */
    private static MainActivity open(String token) {
        // Location permissions are granted before Main is built, so it starts without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        signIn(token);
        return openMain();
    }


    /** Opens the menu with its icon and picks an entry. */
    private static ShadowActivity.IntentForResult menu(MainActivity main, int entry) {
        // origin_search opens the drawer before the entry is picked. idle(1500) lets work posted
        // after the click run before the started intent is read. getNextStartedActivityForResult
        // returns null when the entry started nothing, as the exit entry does.
        main.findViewById(R.id.origin_search).performClick();
        shadowOf((ListView) main.findViewById(R.id.side_list)).performItemClick(entry);
        idle(1500);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static ProfileActivity profile(ShadowActivity.IntentForResult started) {
        // 101 is the request code Main uses for the profile screen; sideMenu checks that Recent
        // uses 102.
        assertEquals(101, started.requestCode);
        // setup() runs the full create, start and resume cycle, so the pager and its pages exist
        // when the caller looks them up.
        return Robolectric.buildActivity(ProfileActivity.class, started.intent).setup().get();
    }

    private static String text(View page, int id) {
        TextView view = page.findViewById(id);
        // A field with an error reads as "!" plus the error, otherwise as its text, so one string
        // comparison covers both; for example, an empty name whose error is set reads as "!"
        // followed by error_profile_name.
        return view.getError() != null ? "!" + view.getError() : view.getText().toString();
    }

    private static void save(View page, String name, String email, String phone) {
        ((EditText) page.findViewById(R.id.profile_name)).setText(name);
        ((EditText) page.findViewById(R.id.profile_email)).setText(email);
        ((EditText) page.findViewById(R.id.profile_phone)).setText(phone);
        // Idling before the click lets work posted by the text changes run first.
        idle(100);
        page.findViewById(R.id.save).performClick();
    }


    @Test
    public void sideMenu() {
        MainActivity main = open("menu-j11");
        // Opens the drawer; the back press that follows must close it without finishing Main.
        main.findViewById(R.id.lateral_icon_wrap).performClick();
        main.onBackPressed();
        assertFalse("back only closes the menu", main.isFinishing() || main.mDrawer.isDrawerOpen(Gravity.START));
        assertEquals("menu-j11@example.com", ((TextView) main.findViewById(R.id.side_menu_email)).getText().toString());
        // With no profile photo the menu shows the placeholder, checked by the resource id the
        // drawable was created from.
        assertEquals(R.drawable.side_menu_profile_placeholder,
                shadowOf(((ImageView) main.findViewById(R.id.side_menu_placeholder)).getDrawable()).getCreatedFromResId());

        ShadowActivity.IntentForResult started = menu(main, 0);
        // The profile entry stays marked as selected while its screen is open, and the cancelled
        // result clears the mark.
        assertTrue(((SideMenuItem) main.sideMenuAdapter.getItem(0)).isSelected());
        profile(started).findViewById(R.id.toolbar_icon).performClick();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(500);
        assertFalse(((SideMenuItem) main.sideMenuAdapter.getItem(0)).isSelected());

        // Entry 1 opens Recent with request code 102. Building it and returning a cancelled result
        // puts Main back in its normal state before the exit steps.
        started = menu(main, 1);
        assertEquals(RecentActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(102, started.requestCode);
        Robolectric.buildActivity(RecentActivity.class, started.intent).setup();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(500);

        // Exit: the dialog asks; "cancel" keeps everything, OK signs out of everything but the tutorial
        Auth.GoogleSignInApi.getSignInResultFromIntent(new Intent().putExtra(Auth.EXTRA_EMAIL, "menu-j11@example.com").putExtra(Auth.EXTRA_TOKEN, "g"));
        // Auth was just given an account from an intent carrying the user's e-mail and a token, so
        // the null check on Auth.signedIn below shows the exit cleared it. The exit entry starts
        // no activity, so menu() returns null and shows a dialog instead.
        assertNull(menu(main, 2));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        // Cancelling leaves the stored access token as it was.
        assertEquals("menu-j11", Prefs.getString("access_token", ""));
        menu(main, 2);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.dialog_sure_exit)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // Both keys are concatenated, so one comparison proves each of them is now empty.
        assertEquals("", Prefs.getString("access_token", "") + Prefs.getString("taxiSimpleUser", ""));
        assertNull(AccessToken.current);
        assertNull(Auth.signedIn);
        assertTrue(main.isFinishing());
        // Main finishes into the splash, and with the user gone the splash moves on to login once
        // its delay has passed.
        Activity splash = follow(main, SplashActivity.class);
        idle(3000);
        follow(splash, LoginActivity.class);
    }

    @Test
    public void personalData() {
        MainActivity main = open("dados-j12");
        ShadowActivity.IntentForResult started = menu(main, 0);
        // Page 0 of the pager is the personal-data form, and its fields start out with the
        // signed-in user's name, e-mail and phone.
        View page = ((ViewGroup) profile(started).findViewById(R.id.pager)).getChildAt(0);
        assertEquals("dados-j12|dados-j12@example.com|11988887777",
                text(page, R.id.profile_name) + "|" + text(page, R.id.profile_email) + "|" + text(page, R.id.profile_phone));
        save(page, "Dados Novos", "novo-j12@example.com", "11911112222");
        // Saving goes through the stub server, so waitFor polls until the success message is on
        // screen.
        waitFor(() -> texts(page.getRootView()).contains(main.getString(R.string.success_saving_data)));
        assertEquals("Dados Novos", UserSession.getUser().getName());
        // The change reaches both UserSession and the JSON stored under taxiSimpleUser.
        assertTrue(Prefs.getString("taxiSimpleUser", "").contains("novo-j12@example.com"));
        // Handing Main the cancelled result is enough for its side menu to show the new e-mail.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("novo-j12@example.com", ((TextView) main.findViewById(R.id.side_menu_email)).getText().toString());
    }

    @Test
    public void personalDataErrors() {
        MainActivity main = open("erros-j12");
        // Another client already owns the e-mail that is saved next, so that save meets the
        // taken-e-mail answer.
        StubServers.ride.join("outro-j12", client("Outro", "outro-j12@example.com", "11988887777"));
        ProfileActivity profile = profile(menu(main, 0));
        View page = ((ViewGroup) profile.findViewById(R.id.pager)).getChildAt(0);
        // An empty name, an e-mail without an at sign and an empty phone each get their own error,
        // and the button stays enabled for another try.
        save(page, "", "sem-arroba", "");
        assertEquals("!" + main.getString(R.string.error_profile_name) + "|!" + main.getString(R.string.error_profile_invalid_email)
                        + "|!" + main.getString(R.string.error_profile_phone),
                text(page, R.id.profile_name) + "|" + text(page, R.id.profile_email) + "|" + text(page, R.id.profile_phone));
        assertTrue(page.findViewById(R.id.save).isEnabled());

        // 422 (the e-mail is taken): the stored user stays, as saved
        save(page, "Outro Nome", "outro-j12@example.com", "11911112222");
        waitFor(() -> texts(page.getRootView()).contains(main.getString(R.string.success_saving_data)));
        assertEquals("erros-j12", UserSession.getUser().getName());

        // any other failure (a user the backend does not know): error_default
        UserSession.clearUser();
        // With the session cleared, a token and a user that the stub has never seen are stored, so
        // the next ProfileActivity loads them and its save fails.
        Prefs.putString("access_token", "ninguem-j12");
        Prefs.putString("taxiSimpleUser", "{\"id\":999999,\"name\":\"Ninguém\",\"email\":\"ninguem@example.com\",\"phone\":\"1\"}");
        // Built without an intent, this screen reads the user just stored, and saving it unedited
        // takes the failure path.
        View other = ((ViewGroup) Robolectric.buildActivity(ProfileActivity.class).setup().get().findViewById(R.id.pager)).getChildAt(0);
        other.findViewById(R.id.save).performClick();
        waitFor(() -> texts(other.getRootView()).contains(main.getString(R.string.error_default)));
        // After error_default the save button is enabled again.
        assertTrue(other.findViewById(R.id.save).isEnabled());
    }

    @Test
    public void places() {
        // The host geocoder is emptied and given exactly the two addresses the places page will
        // save, so both of them resolve.
        HostGeocoder.known.clear();
        HostGeocoder.known.add(address("Rua Augusta", "1500", "Consolação", -23.55, -46.65));
        HostGeocoder.known.add(address("Avenida Paulista", "900", "Consolação", -23.56, -46.65));
        MainActivity main = open("lugares-j13");
        ShadowActivity.IntentForResult started = menu(main, 0);
        ProfileActivity profile = profile(started);
        ViewGroup tabs = profile.findViewById(R.id.view_pager_tab);
        // Tab 1 switches the pager to the places page, which must then be visible.
        tabs.getChildAt(1).performClick();
        View page = ((ViewGroup) profile.findViewById(R.id.pager)).getChildAt(1);
        assertTrue(page.isShown());
        ((EditText) page.findViewById(R.id.places_home)).setText("Rua Augusta, 1500");
        ((EditText) page.findViewById(R.id.places_work)).setText("Avenida Paulista, 900");
        page.findViewById(R.id.save).performClick();
        waitFor(() -> texts(page.getRootView()).contains(main.getString(R.string.success_saving_data)));
        // Only the home address is checked in Prefs; the work address is checked below through
        // Main's suggestions.
        assertTrue(Prefs.getString("homeAddress", "").contains("Rua Augusta"));

        profile.findViewById(R.id.toolbar_icon).performClick();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(500);
        // A touch on the origin field opens its suggestion popup, where rows 0 and 1 must be the
        // saved home and work, in that order.
        long now = SystemClock.uptimeMillis();
        main.mOriginEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(main.mOriginEditText.isPopupShowing());
        // A throwaway ListView is the parent that getView needs to inflate the rows.
        ViewGroup parent = new ListView(main);
        assertEquals("Rua Augusta, 1500|Avenida Paulista, 900",
                text(main.mOriginEditText.getAdapter().getView(0, null, parent), R.id.title) + "|"
                        + text(main.mOriginEditText.getAdapter().getView(1, null, parent), R.id.title));
    }
}
