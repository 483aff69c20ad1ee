/*
 * Robolectric tests for the Recent screen: its recent and scheduled lists, search by text and by
 * voice, repeating a past ride, scheduling one with the date wheels and cancelling it, and the
 * refusals. open() builds a history on the server through the ride stub, stores the user and opens
 * Recent from Main's side menu, keeping main and user in fields for later checks. list() and
 * rows() read what each pager page shows, and deliver() passes Recent's result back to Main as the
 * host would. Work that goes through the stub finishes later, so the tests poll with waitFor.
 */
package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.WheelView;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.stubs.StubServers;
import br.com.brarenix.passageiros.utils.WheelDateHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The Recent screen's lists, search and mic; repeating, scheduling and cancelling a ride from it. */
public class RecentTest extends AppTest {
    /**
     * Three fixed addresses. Row labels join an origin and a destination with an arrow, so AB
     * reads A to B.
     */
    static final String A = "Avenida Paulista, 1578", B = "Rua Augusta, 500", C = "Rua Vergueiro, 1000";
    static final String AB = A + " → " + B, BC = B + " → " + C, CA = C + " → " + A, BA = B + " → " + A;
    /**
     * Set by open() and read by deliver() and by the assertions.
     */
    MainActivity main;
    /**
     * The signed-in user's JSON from signIn; later assertions poll its scheduled_rides array and
     * expect it to follow the server's count.
     */
    JsonObject user;

    /** POSTs to the ride stub with the access token in the body, as the app does. */
    static JsonObject post(String path, String token, JsonObject body) throws Exception {
        // The token goes into the JSON body rather than the URL, and adding it changes the body
        // object the caller passed in.
        body.addProperty("access_token", token);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ride.api.url") + path).openConnection();
        // setDoOutput(true) makes HttpURLConnection send a POST, and try-with-resources closes the
        // stream before the response is read.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The reply is parsed as one JSON object; an error status makes getInputStream throw,
        // which fails the test.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject point(String token, String address, double lat) throws Exception {
        // The stub returns the created point, whose id is later sent as source_id or
        // destination_id.
        JsonObject p = new JsonObject(), body = new JsonObject();
        p.addProperty("latitude", lat);
        p.addProperty("longitude", -46.65);
        p.addProperty("formatted_address", address);
        body.add("point", p);
        return post("/clients/create_point", token, body);
    }

    /** A user with past rides (A-B three times, B-C once, as the server keeps them); Main's side menu opens Recent. */
    RecentActivity open(String token, boolean rideInProgress) throws Exception {
        user = signIn(token);
        JsonObject a = point(token, A, -23.56), b = point(token, B, -23.55), c = point(token, C, -23.57);
        JsonArray last = user.getAsJsonArray("last_rides");
        // id is bumped before the identifier is built, so ride 900 gets identifier R901, ride 901
        // gets R902, and so on.
        int id = 900;
        // The rides are added out of time order, so the order of the rows comes from the screen.
        // Sorted by finish time with the newest first, they read AB, BC, AB, AB, which is what the
        // first test expects.
        for (String[] r : new String[][]{{"BC", "2026-03-05"}, {"AB", "2026-01-05"}, {"AB", "2026-04-05"}, {"AB", "2026-02-05"}}) {
            JsonObject ride = new JsonObject();
            ride.addProperty("id", id++);
            ride.addProperty("identifier", "R" + id);
            ride.addProperty("cab_id", 1);
            // The pair code chooses the endpoints: a code starting with A takes source a,
            // otherwise b; a code ending with B takes destination b, otherwise c.
            ride.add("source", r[0].startsWith("A") ? a : b);
            ride.add("destination", r[0].endsWith("B") ? b : c);
            ride.addProperty("finished_at", r[1] + "T10:30:00Z");
            ride.addProperty("updated_at", r[1] + "T10:30:00Z");
            last.add(ride);
        }
        // two scheduled, the later first; if asked, one requested now (in progress)
        for (Object[] r : rideInProgress ? new Object[][]{{b, a, "2027-06-01T15:00:00Z"}, {c, a, "2027-02-01T15:00:00Z"}, {a, c, ""}}
                : new Object[][]{{b, a, "2027-06-01T15:00:00Z"}, {c, a, "2027-02-01T15:00:00Z"}}) {
            JsonObject body = new JsonObject();
            // Each row holds a source point, a destination point and a schedule time, and the ids
            // come from the points the stub created.
            body.addProperty("source_id", ((JsonObject) r[0]).get("id").getAsInt());
            body.addProperty("destination_id", ((JsonObject) r[1]).get("id").getAsInt());
            body.addProperty("scheduled_at", (String) r[2]);
            post("/clients/dispatch_ride", token, body);
        }
        // The session is cleared and the user with its last rides is saved as taxiSimpleUser, so
        // Main loads this JSON.
        UserSession.clearUser();
        Prefs.putString("taxiSimpleUser", user.toString());
        main = openMain();
        ((ListView) main.findViewById(R.id.side_list)).performItemClick(null, 1, 1);
        // Side-menu entry 1 is Recent; the idle lets Main start it before follow() takes the
        // started activity.
        idle(2000);
        return follow(main, RecentActivity.class);
    }

    static ListView list(RecentActivity recent, int page) {
        // Page 0 is the recent fragment and any other page is the scheduled fragment. Both lists
        // share one id, so the chosen fragment decides which list is returned.
        return (ListView) (page == 0 ? recent.getPagerAdapter().getRecentFragment() : recent.getPagerAdapter().getScheduledFragment()).getView().findViewById(R.id.list);
    }

    /** The rows a list shows: "origin → destination", plus "*" when coloured as a trip taken more than twice. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row is built fresh with a null convertView, and its icon is read as a
            // ColorDrawable.
            int color = ((ColorDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable()).getColor();
            rows.add(((TextView) row.findViewById(R.id.address)).getText()
                    + (color == row.getContext().getColor(R.color.blue_recent_pallete_4) ? "*" : ""));
        }
        return rows;
    }

    static boolean shows(Activity screen, int text) {
        // Matches the string's text anywhere in the activity's decor view, snackbars included.
        return texts(screen.getWindow().getDecorView()).contains(screen.getString(text));
    }

    /** Hands the Recent screen's result to Main, as the host does when it finishes. */
    void deliver(RecentActivity recent) {
        // Main started Recent for a result, so that start is taken from Main's queue and answered
        // with the code and intent Recent set.
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(started.intent, shadowOf(recent).getResultCode(), shadowOf(recent).getResultIntent());
    }

    @Test
    public void recentAndScheduledRidesAreListedAndFiltered() throws Exception {
        RecentActivity recent = open("recent-lists", false);
        // Rows come newest first, and every A to B row is starred because that trip was taken
        // three times.
        assertEquals(Arrays.asList(AB + "*", BC, AB + "*", AB + "*"), rows(list(recent, 0)));
        ((LinearLayout) recent.findViewById(R.id.view_pager_tab)).getChildAt(1).performClick();
        assertEquals(1, recent.getViewPager().getCurrentItem());
        // Scheduled rides are listed soonest first, the reverse of the order in which open()
        // dispatched them.
        assertEquals(Arrays.asList(CA, BA), rows(list(recent, 1)));

        ((EditText) recent.findViewById(R.id.search)).setText("augusta");
        // Only the current page filters, and the match ignores case: the scheduled page keeps just
        // the B to A row, while page 0 still has all 4 rows even though some of them also contain
        // B.
        waitFor(() -> list(recent, 1).getAdapter().getCount() == 1);
        assertEquals(Arrays.asList(BA), rows(list(recent, 1)));
        assertEquals(4, list(recent, 0).getAdapter().getCount());

        // The mic starts a speech recognizer for a result. The recognised word becomes the search,
        // and this time both pages filter, leaving B to C and C to A.
        recent.findViewById(R.id.search_mic).performClick();
        idle(100);
        IntentForResult mic = shadowOf(recent).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, mic.intent.getAction());
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Vergueiro")));
        shadowOf(recent).receiveResult(mic.intent, Activity.RESULT_OK, said);
        waitFor(() -> list(recent, 0).getAdapter().getCount() == 1);
        assertEquals(Arrays.asList(BC), rows(list(recent, 0)));
        assertEquals(Arrays.asList(CA), rows(list(recent, 1)));
    }

    @Test
    public void aRecentRideIsRequestedAgainAndMainDrawsItsRoute() throws Exception {
        RecentActivity recent = open("recent-repeat", false);
        // Row 1 of the recent page is B to C. Picking it moves the pager to page 2, the details
        // page, whose header names both ends.
        list(recent, 0).performItemClick(null, 1, 1);
        idle(200);
        assertEquals(2, recent.getViewPager().getCurrentItem());
        String header = texts(recent.findViewById(R.id.schedule_details));
        assertTrue(header, header.contains(B) && header.contains(C));
        // Saving the details finishes Recent; once its result reaches Main, Main draws the route
        // and shows both addresses.
        recent.getDetailsFragment().getView().findViewById(R.id.save).performClick();
        assertTrue(recent.isFinishing());
        deliver(recent);
        waitFor(() -> !main.map.polylines.isEmpty());
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains(B) && shown.contains(C));
    }

    /** A user's drag on a view, in steps, slow enough not to fling. */
    static void drag(View view, float dx, float dy) {
        // Starts at the view's centre and moves in ten equal steps 100 ms apart, releasing at 1100
        // ms, so the speed stays low. For example, dy 100 moves 10 pixels per step.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(300);
    }

    @Test
    public void aRideIsScheduledAfterItsDateAndTimeAreCheckedThenCancelled() throws Exception {
        RecentActivity recent = open("recent-schedule", false);
        ((LinearLayout) recent.findViewById(R.id.view_pager_tab)).getChildAt(1).performClick();
        // Row 0 of the scheduled page is C to A, and its details page includes the cancel control.
        list(recent, 1).performItemClick(null, 0, 0);
        idle(200);
        View page = recent.getDetailsFragment().getView();
        assertTrue(page.findViewById(R.id.cancel_wrap).isShown());
        ((TextView) page.findViewById(R.id.switch_button)).performClick();
        ((EditText) page.findViewById(R.id.schedule_hours)).setText("25");
        ((EditText) page.findViewById(R.id.schedule_minutes)).setText("00");
        // Hour 25 is refused with error_hour.
        page.findViewById(R.id.save).performClick();
        idle(100);
        assertTrue(shows(recent, R.string.error_hour));
        ((EditText) page.findViewById(R.id.schedule_hours)).setText("10");
        WheelView months = page.findViewById(R.id.months), days = page.findViewById(R.id.days), years = page.findViewById(R.id.years);
        TextView date = page.findViewById(R.id.date);
        // updateDayWheel runs after each month change, so the day wheel's range follows the month.
        // Day index 30 is day 31 in month 0, and it is pulled back to day 30 when the month
        // becomes 3.
        months.setSelection(0);
        WheelDateHelper.updateDayWheel(recent, date, months, days, years);
        days.setSelection(30);
        months.setSelection(3);
        WheelDateHelper.updateDayWheel(recent, date, months, days, years);
        idle(200);
        assertEquals("April has no 31st", WheelDateHelper.formatDisplayDate(years.getSelectedItem() + "-04-30"), date.getText().toString());
        // The height of one wheel row sets the drag length. One row plus 30 pixels downward shifts
        // the year, and save then refuses the date as past.
        int row = ((LinearLayout) ((android.view.ViewGroup) years).getChildAt(0)).getChildAt(0).getHeight();
        drag(years, 0, row + 30);
        page.findViewById(R.id.save).performClick();
        idle(100);
        assertTrue(shows(recent, R.string.error_past_date));
        // Three rows plus 30 pixels upward leave the wheel on the year two ahead of now, which the
        // stored ride must carry.
        drag(years, 0, -3 * row - 30);
        synchronized (StubServers.ride) { // a second tap before the answer
            page.findViewById(R.id.save).performClick();
            idle(100);
            page.findViewById(R.id.save).performClick();
        }
        // open() dispatched two scheduled rides, so a count of 3 means the double tap added
        // exactly one.
        waitFor(() -> user.getAsJsonArray("scheduled_rides").size() == 3);
        waitFor(() -> list(recent, 1).getAdapter().getCount() == 3);
        // After scheduling, the pager is back on the scheduled page and success_ride_schedule is
        // shown.
        assertEquals(1, recent.getViewPager().getCurrentItem());
        assertTrue(shows(recent, R.string.success_ride_schedule));
        // The extra idle gives any second request time to arrive before the count is checked
        // again.
        idle(500);
        assertEquals("a double tap schedules once", 3, user.getAsJsonArray("scheduled_rides").size());
        // The JSON must hold a scheduled_at that starts with the year two ahead of now and month
        // 04, matching the wheels.
        String inTwoYears = "\"scheduled_at\":\"" + (Calendar.getInstance().get(Calendar.YEAR) + 2) + "-04-";
        assertTrue("the wheel's year", user.getAsJsonArray("scheduled_rides").toString().contains(inTwoYears));

        // Row 0 is picked again. Cancel asks for confirmation, and OK removes the ride from both
        // the list and the server's array.
        list(recent, 1).performItemClick(null, 0, 0);
        idle(200);
        page.findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        waitFor(() -> list(recent, 1).getAdapter().getCount() == 2);
        assertEquals(2, user.getAsJsonArray("scheduled_rides").size());
    }

    @Test
    public void noRideChosenOrAnotherRideGoingOnIsRefused() throws Exception {
        RecentActivity recent = open("recent-refused", true);
        ((LinearLayout) recent.findViewById(R.id.view_pager_tab)).getChildAt(1).performClick();
        // A leftward drag of a quarter of the width tries to move on to the details page with no
        // row chosen. The pager stays on page 1 and shows error_editing_recent.
        drag(recent.getViewPager(), -recent.getViewPager().getWidth() / 4f, 0);
        assertEquals(1, recent.getViewPager().getCurrentItem());
        assertTrue(shows(recent, R.string.error_editing_recent));

        list(recent, 1).performItemClick(null, 0, 0);
        idle(200);
        // Saving a scheduled ride sends it back to Main. Main refuses it with error_ride_on_going
        // because open() left a ride in progress.
        recent.getDetailsFragment().getView().findViewById(R.id.save).performClick();
        deliver(recent);
        idle(300);
        assertTrue(shows(main, R.string.error_ride_on_going));
    }
}
