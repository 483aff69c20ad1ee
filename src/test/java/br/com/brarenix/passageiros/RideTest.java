/*
 * Robolectric tests for requesting a taxi from Main and following it to the end, restoring a ride
 * already in progress, recovering from failed requests, cancelling while waiting, and scheduling.
 * routed() signs in, enters origin and destination, and waits until the fare shows; most tests
 * start from it. stub() also calls the stub server directly, to create points and rides or to read
 * the server's view of the user. Progress is observed through Main's fields and views, the
 * snackbar text and the latest dialog.
 */
package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.dao.EstimatedTimeOfArrivalResponse;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.session.UserSession;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Request a taxi and follow it, cancel it, schedule one. */
public class RideTest extends AppTest {

    /** Origin then destination typed and entered, up to the ride details with the fare. */
    private static MainActivity routed(String token) {
        // Each end is submitted with IME_ACTION_DONE. The destination field appears only after the
        // origin resolves, and the extra idle lets that step settle.
        signIn(token);
        MainActivity main = openMain();
        main.mOriginEditText.setText("Museu de Arte");
        main.mOriginEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> main.mDestinationEditText.isShown());
        idle(1000);
        main.mDestinationEditText.setText("Augusta");
        main.mDestinationEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Routing is done once the swap control is visible and the fare text is non-empty.
        waitFor(() -> main.mChangeDirection.isShown() && main.mEstimatedFare.getText().length() > 0);
        return main;
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle(100);
    }

    private static String snack(MainActivity main) {
        TextView bar = main.mCoordinatorLayout.findViewById(R.id.snackbar_text);
        // Returns an empty string when no snackbar is present, so waitFor can compare without a
        // null check.
        return bar == null ? "" : bar.getText().toString();
    }

    private static String eta(MainActivity main) {
        return main.mEstimatedTimeTextView.getText().toString();
    }

    /** The stub's own answer (GET without body). */
    private static JsonObject stub(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ride.api.url") + path).openConnection();
        // A null body leaves the connection a GET, as used for /clients/me; a body switches it to
        // a POST.
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void requestFollowAndFinish() {
        MainActivity main = routed("j8-follow");
        assertFalse(main.mRevealFrame.isShown());
        // Requesting shows the reveal overlay, with the locating title in the ETA field.
        click(main, R.id.request_taxi);
        waitFor(() -> main.mRevealFrame.isShown());
        assertEquals(main.getString(R.string.locating_title), eta(main));

        // A driver is found once the description shows and the ETA starts with
        // locating_estimated_time; the cab's route is drawn as a polyline.
        waitFor(() -> main.mDriverDescription.isShown() && eta(main).startsWith(main.getString(R.string.locating_estimated_time)));
        assertTrue(main.mDriverDescription.getText().length() > 0 && main.mVehicleDescription.getText().length() > 0);
        assertFalse("cab route", main.map.polylines.isEmpty());
        // Feeding the ETA callback an answer with no routes shows estimated_time_calculating
        // instead of a time.
        new EstimatedTimeCallback(main).success(new Gson().fromJson("{\"routes\":[]}", EstimatedTimeOfArrivalResponse.class), null);
        assertEquals("no route to the cab", main.getString(R.string.estimated_time_calculating), eta(main));

        // The ride then reaches client_aboard and a thanks dialog, and Main returns to origin
        // search with the overlay hidden.
        waitFor(() -> eta(main).equals(main.getString(R.string.client_aboard)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.dialog_thanks)));
        waitFor(() -> main.mOriginSearch.isShown());
        assertFalse("locating overlay gone", main.mRevealFrame.isShown());
        // The finished ride is now first in the user's last rides, with both addresses as the stub
        // gave them.
        Ride ride = UserSession.getUser().getLastRides().get(0);
        assertEquals("Avenida Paulista, 1578 - Bela Vista", ride.getSource().toString());
        assertEquals("Rua Augusta, 1508 - Consolação", ride.getDestination().toString());

        // A long idle gives any polling timer room to fire, and both counts must stay at one.
        idle(25000);
        assertEquals("the finished ride is not polled again", 1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, UserSession.getUser().getLastRides().size());
    }

    @Test
    public void restoresRideInProgress() throws Exception {
        signIn("j8-restore");
        // A JSON prefix that each body below completes, so the token is sent inside every request
        // body.
        String token = "{\"access_token\":\"j8-restore\",";
        int from = stub("/clients/create_point", token + "\"point\":{\"latitude\":-23.561414,\"longitude\":-46.655881,\"formatted_address\":\"Avenida Paulista, 1578\"}}").get("id").getAsInt();
        int to = stub("/clients/create_point", token + "\"point\":{\"latitude\":-23.55739,\"longitude\":-46.66106,\"formatted_address\":\"Rua Augusta, 1508\"}}").get("id").getAsInt();
        // With no scheduled_at, this ride is taken as one for now, and the Main opened next must
        // pick it up.
        stub("/clients/dispatch_ride", token + "\"source_id\":" + from + ",\"destination_id\":" + to + "}");

        // Main restores the following view: the driver is shown, the overlay is up, and the origin
        // label comes from the created point.
        MainActivity main = openMain();
        waitFor(() -> main.mDriverDescription.isShown() && main.mRevealFrame.isShown());
        assertEquals("Origem: Avenida Paulista, 1578", main.mOriginAddress.getText().toString());
        // Five more seconds must not drop the view back to the ride details.
        idle(5000);
        assertTrue("still following the ride", main.mDriverDescription.isShown());
        assertFalse("not back on the ride details", main.mChangeDirection.isShown());
    }

    @Test
    public void failedRequestsRecover() {
        MainActivity main = routed("j8-fail");
        // The token is replaced after routing, so the request reaches the stub with a user it does
        // not know.
        Prefs.putString("access_token", "unknown-to-the-backend");
        click(main, R.id.request_taxi);
        waitFor(() -> snack(main).equals(main.getString(R.string.error_default)));
        idle(500);
        // After the error the overlay is gone and the request button is back.
        assertFalse(main.mRevealFrame.isShown());
        assertTrue(main.findViewById(R.id.request_taxi).isShown());

        // Scheduling with well-formed fields also fails for the unknown token, with
        // error_ride_schedule, and no ride is stored.
        main.mScheduleDay.setText("20");
        main.mScheduleMonth.setText("12");
        main.mScheduleHours.setText("15");
        main.mScheduleMinutes.setText("10");
        click(main, R.id.schedule_taxi_ride);
        waitFor(() -> snack(main).equals(main.getString(R.string.error_ride_schedule)));
        assertTrue(UserSession.getUser().getScheduledRides().isEmpty());
    }

    @Test
    public void cancelWhileWaiting() throws Exception {
        MainActivity main = routed("j9-cancel");
        // Here schedule_express leads into a driver search, and the wait ends once an ETA is
        // shown.
        click(main, R.id.schedule_express);
        waitFor(() -> eta(main).startsWith(main.getString(R.string.locating_estimated_time)));

        // Back opens a dialog that quotes estimatedMinutes as "N min.". Closing it with the X, or
        // closing the origin icon's dialog with cancel, keeps the ride going.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String minutes = main.estimatedMinutes + " min.";
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(minutes));
        dialog.findViewById(R.id.cancel_x).performClick();
        assertFalse(dialog.isShowing());
        click(main, R.id.origin_icon_wrap);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.mDriverDescription.isShown());
        // After both dismissals the server still holds exactly one ride for this user.
        assertEquals(1, stub("/clients/me?access_token=j9-cancel", null).getAsJsonArray("last_rides").size());

        // Back followed by OK cancels for real: Main returns to origin search and the server's
        // last_rides becomes empty.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        waitFor(() -> main.mOriginSearch.isShown() && !main.mRevealFrame.isShown());
        assertEquals(0, stub("/clients/me?access_token=j9-cancel", null).getAsJsonArray("last_rides").size());
    }

    @Test
    public void scheduleRide() {
        MainActivity main = routed("j10-schedule");
        // Day 31 in month 4 is refused with error_date. Day 30 with hour 24 then fails with
        // error_hour, because the express button checks the same fields.
        main.mScheduleDay.setText("31");
        main.mScheduleMonth.setText("4");
        click(main, R.id.schedule_taxi_ride);
        assertEquals(main.getString(R.string.error_date), snack(main));
        main.mScheduleDay.setText("30");
        main.mScheduleHours.setText("24");
        main.mScheduleMinutes.setText("00");
        click(main, R.id.schedule_express);
        assertEquals(main.getString(R.string.error_hour), snack(main));

        // Hour 9 passes, and the stored ride's scheduled_at falls in month 04 and keeps both
        // addresses.
        main.mScheduleHours.setText("9");
        click(main, R.id.schedule_taxi_ride);
        waitFor(() -> snack(main).equals(main.getString(R.string.success_ride_schedule)));
        Ride ride = UserSession.getUser().getScheduledRides().get(0);
        assertTrue(ride.getScheduledAt().contains("-04-"));
        assertEquals("Avenida Paulista, 1578 - Bela Vista", ride.getSource().toString());
        assertEquals("Rua Augusta, 1508 - Consolação", ride.getDestination().toString());
        // After the idle Main is back at origin search. follow() then takes Recent as the activity
        // Main started, and its scheduled tab lists the new ride.
        idle(6000);
        assertTrue(main.mOriginSearch.isShown());
        RecentActivity recent = follow(main, RecentActivity.class);
        recent.mViewPagerTab.getChildAt(1).performClick();
        idle(500);
        assertTrue(texts(recent.getWindow().getDecorView()).contains("Avenida Paulista, 1578 - Bela Vista → Rua Augusta, 1508 - Consolação"));
    }
}
