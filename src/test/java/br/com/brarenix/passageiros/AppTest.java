package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.stubs.StubServers;

import com.google.gson.JsonObject;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Runs the app in Robolectric against the stub servers, with Picasso offline (the device has no network here). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServers() throws IOException {
        StubServers.startAll();
        // Picasso takes one singleton per class loader and throws IllegalStateException once one
        // is set, so later tests keep the first offline instance.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    // Every image load fails, so image views keep their placeholder or error
                    // drawables.
                    throw new IOException("offline: " + uri);
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // one Picasso per class loader
        }
    }

    /** Moves the main looper's clock on by the given time, in frame-sized steps so animations run too. */
    static void idle(long millis) {
        // Rounds up to whole 50 ms steps: idle(120) runs three steps, 150 ms. idle(0) runs
        // nothing.
        for (long step = 0; step < millis; step += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until the condition holds, letting background work (Retrofit, AsyncTask) finish. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each pass moves the looper 50 ms and sleeps 10 ms of
        // real time, so Retrofit and AsyncTask threads get to run.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in 10 s");
            }
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity that `from` started last, checking its class, as the host would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        // This needs an explicit intent, because getComponent() is dereferenced.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The visible texts of a view tree, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // isShown() skips views that are hidden themselves or sit under a hidden parent. Empty
        // texts add no line. The order is depth-first, parent before children.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A user the stub server knows (name = token, e-mail token@example.com), saved as the splash expects. */
    static JsonObject signIn(String token) {
        // Clears the in-memory user so the app reads the one saved below, not a previous test's.
        UserSession.clearUser();
        JsonObject user = StubServers.ride.join(token, client(token, token + "@example.com", "11988887777"));
        Prefs.putString("access_token", token);
        Prefs.putString("taxiSimpleUser", user.toString());
        return user;
    }

    /** The main screen of the saved user; the stub holds its answers until the window is up, as a device's network would be slower. */
    static MainActivity openMain() {
        MainActivity main;
        // While this lock is held, the stub holds its answers. They arrive during the idle below.
        synchronized (StubServers.ride) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        idle(1000);
        return main;
    }

    static JsonObject client(String name, String email, String phone) {
        JsonObject client = new JsonObject();
        client.addProperty("name", name);
        client.addProperty("email", email);
        client.addProperty("phone", phone);
        return client;
    }

    static Address address(String street, String number, String district, double lat, double lng) {
        Address address = new Address(new Locale("pt", "BR"));
        address.setThoroughfare(street);
        address.setSubThoroughfare(number);
        address.setSubLocality(district);
        address.setLocality("São Paulo");
        address.setAdminArea("SP");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /** The host's geocoder for every Geocoder the app makes (Robolectric's answers only its own instance, and not by name on SDK 35). */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static final List<Address> known = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Answers every coordinate with the whole list and ignores maxResults. The list is
            // static and shared, so a test that relies on it clears it first.
            return known;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            for (Address address : known) {
                // Substring match on the street: "Rua Augusta, 1500" finds the Rua Augusta entry.
                // Every known address needs a thoroughfare, because contains(null) throws.
                if (name.contains(address.getThoroughfare())) {
                    found.add(address);
                }
            }
            return found;
        }
    }
}
