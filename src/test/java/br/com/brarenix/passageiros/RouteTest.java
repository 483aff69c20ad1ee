/*
 * Robolectric tests for choosing origin and destination on Main: saved home, work and history
 * suggestions, predictions, the street-number prompt, voice input, the route with its fare,
 * swapping the ends, and the error and clear-history paths. open() grants location, puts the
 * device at a fixed point the host geocoder can name, and opens Main; the helpers type, pick,
 * enter and say drive the fields as a user would. The empty DeviceFilter shadow leaves the
 * framework Filter's own code running, so suggestion lists fill asynchronously, which is why
 * type() waits for a prediction to appear.
 */
package br.com.brarenix.passageiros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.session.GsonProvider;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Origin and destination on the main screen, then the route, the fare and the swap. */
@Config(shadows = {AppTest.HostGeocoder.class, RouteTest.DeviceFilter.class})
public class RouteTest extends AppTest {

    /** The framework's own Filter, working off the main thread as on a device (Robolectric's filters at once). */
    @Implements(android.widget.Filter.class)
    public static class DeviceFilter {
    }

    /** A signed-in user standing at MASP, whose street address the host's geocoder knows. */
    private MainActivity open(String token) {
        signIn(token);
        Context app = RuntimeEnvironment.getApplication();
        // Permissions come first, then GPS is enabled and a fix is simulated, so Main has a
        // location when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.561414);
        here.setLongitude(-46.655881);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        // At the device's coordinates the geocoder knows only this one address.
        HostGeocoder.known.clear();
        HostGeocoder.known.add(address("Avenida Paulista", "1578", "Bela Vista", -23.561414, -46.655881));
        return openMain();
    }


    /** Taps a field and types into it, then waits for the Places predictions in its list. */
    static void type(AutoCompleteTextView field, String text) {
        // A touch comes before focus, as with a user's tap. After typing, the idle and the wait
        // for kind -3 cover predictions that arrive through the asynchronous filter.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.requestFocus();
        field.setText(text);
        idle(1100);
        waitFor(() -> kinds(field).contains(-3));
    }

    /** The kinds of the listed entries: -2 home, -1 work, 0 history, -3 prediction, 1 clear all. */
    static List<Integer> kinds(AutoCompleteTextView field) {
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // Each adapter item is a HistoryItem, and its type is the kind code.
            kinds.add(((HistoryItem) field.getAdapter().getItem(i)).getType());
        }
        return kinds;
    }

    static void pick(AutoCompleteTextView field, int position) {
        assertTrue(field.isPopupShowing());
        // Selects a row by its position in the popup and completes, as a tap on that row would.
        field.setListSelection(position);
        field.performCompletion();
    }

    static void streetNumber(String number) {
        // Waits for the prompt shown when the picked place has no street number; the prompt must
        // carry error_no_number.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(dialog.getContext().getString(R.string.error_no_number)));
        ((TextView) dialog.findViewById(R.id.number)).setText(number);
        dialog.findViewById(R.id.ok_button).performClick();
    }

    static void say(Activity activity, int micId, String words) {
        activity.findViewById(micId).performClick();
        // The mic starts a recognizer for a result, and the test answers with one result holding
        // the given words.
        Intent voice = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> results = new ArrayList<>(Collections.singletonList(words));
        shadowOf(activity).receiveResult(voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
    }

    static String shown(Activity activity) {
        // Collects the text under the coordinator layout, where the snackbar and the address
        // labels live.
        return texts(activity.findViewById(R.id.coordinator_layout));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void enter(AutoCompleteTextView field, String text) {
        field.setText(text);
        // IME_ACTION_DONE submits the text, and the idle lets the lookup answer.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(600);
    }

    static void seedHistory() {
        // Stores one history entry of kind 0 as the origin history before Main opens.
        Prefs.putString("originHistoryRecords", GsonProvider.getGson().toJson(Collections.singletonList(
                new HistoryItem(address("Rua Haddock Lobo", "595", "Cerqueira César", -23.56, -46.66), "Rua Haddock Lobo, 595", null, 0))));
    }

    @Test
    public void origin() {
        // Home and work are stored before Main opens, so they head the suggestions.
        Prefs.putString("homeAddress", GsonProvider.getGson().toJson(address("Rua Tabapuã", "100", "Itaim Bibi", -23.58, -46.67)));
        Prefs.putString("workAddress", GsonProvider.getGson().toJson(address("Rua Funchal", "200", "Vila Olímpia", -23.59, -46.69)));
        seedHistory();
        MainActivity main = open("rota-origem");
        // On start Main offers the located address in a snackbar with cancel, edit and OK actions.
        // Edit copies the address into the field and removes the prompt.
        assertTrue(shown(main).contains("Avenida Paulista, 1578 - Bela Vista\nCancelar\nEditar\nOK"));
        main.findViewById(R.id.snack_edit).performClick();
        assertEquals("Avenida Paulista, 1578 - Bela Vista", main.mOriginEditText.getText().toString());
        assertFalse(shown(main).contains("Editar"));

        // Row 0 is the saved home; choosing it sets the origin and shows the destination field.
        type(main.mOriginEditText, "Rua");
        pick(main.mOriginEditText, 0); // the saved home
        waitFor(() -> main.mDestinationEditText.isShown());
        assertEquals("Origem: Rua Tabapuã, 100 - Itaim Bibi", text(main, R.id.origin_address));
        idle(600);
        // Back goes from destination entry to origin entry.
        main.onBackPressed();
        waitFor(() -> main.mOriginEditText.isShown());

        type(main.mOriginEditText, "Rua");
        // The list holds home, work, the one history item, four predictions, then clear all.
        assertEquals(List.of(-2, -1, 0, -3, -3, -3, -3, 1), kinds(main.mOriginEditText));
        pick(main.mOriginEditText, 4); // R. Oscar Freire, which has no number
        streetNumber("900");
        waitFor(() -> main.mDestinationEditText.isShown());
        assertEquals("Origem: Rua Oscar Freire, 900 - Jardim Paulista", text(main, R.id.origin_address));
        // The address completed with the number is added to the origin history under its full
        // name.
        assertTrue(Prefs.getString("originHistoryRecords", "").contains("\"name\":\"Rua Oscar Freire, 900 - Jardim Paulista\""));
    }

    @Test
    public void destinationRouteFareAndSwap() {
        MainActivity main = open("rota-destino");
        // OK accepts the located origin, and the label then shows the place's name rather than its
        // street address.
        main.findViewById(R.id.snack_ok).performClick();
        waitFor(() -> main.mDestinationEditText.isShown());
        idle(600);
        assertEquals("Origem: Museu de Arte de São Paulo", text(main, R.id.origin_address));
        type(main.mDestinationEditText, "Congonhas");
        // The first prediction is picked wherever it falls after any saved rows. It lacks a
        // number, so 5711 is supplied.
        pick(main.mDestinationEditText, kinds(main.mDestinationEditText).indexOf(-3));
        streetNumber("5711");
        // The route shows as one polyline between two markers; the fare arrives after a further
        // delay.
        waitFor(() -> main.map.polylines.size() == 1);
        assertEquals(2, main.map.markers.size());
        idle(3200);
        waitFor(() -> text(main, R.id.estimated_fare).length() > 0);
        float[] meters = new float[1];
        Location.distanceBetween(-23.561414, -46.655881, -23.62669, -46.65543, meters);
        // The expected fare comes from the straight-line distance. Metres divided by 25/3.6
        // (metres per second at 25 km/h) gives seconds; then 4500 plus 2.75 per second, rounded to
        // cents, divided by 1000, plus 5. For example, 1000 s gives 7250, so 7.25 + 5 = 12.25,
        // shown as the range ceil(7.25) = 8 to ceil(12.25) = 13.
        double tickets = Math.round((4500 + 2.75 * Math.round(meters[0] / (25 / 3.6))) * 100) / 100.0 / 1000 + 5;
        String fare = main.getString(R.string.estimate_price, (int) Math.ceil(tickets - 5), (int) Math.ceil(tickets));
        assertEquals(fare, text(main, R.id.estimated_fare));
        assertEquals(fare, text(main, R.id.detailed_taxi_fare_price));
        assertEquals("Destino: Avenida Washington Luís, 5711 - Vila Congonhas", text(main, R.id.destination_address));

        // Swapping exchanges the labels and redraws one route. The fare is unchanged because the
        // distance is the same in both directions.
        main.findViewById(R.id.change_directions).performClick();
        idle(3800);
        waitFor(() -> main.findViewById(R.id.change_directions).isShown());
        assertEquals("Origem: Avenida Washington Luís, 5711 - Vila Congonhas", text(main, R.id.origin_address));
        assertEquals("Destino: Museu de Arte de São Paulo", text(main, R.id.destination_address));
        assertEquals(1, main.map.polylines.size());
        assertEquals(fare, text(main, R.id.estimated_fare));
    }

    @Test
    public void voiceFillsBothEnds() {
        MainActivity main = open("rota-voz");
        // Voice fills the origin just as a typed entry would.
        say(main, R.id.origin_mic, "Estação da Luz");
        waitFor(() -> main.mDestinationEditText.isShown());
        idle(600);
        assertEquals("Origem: Estação da Luz", text(main, R.id.origin_address));
        say(main, R.id.destination_mic, "Rua Augusta 1508");
        waitFor(() -> main.map.polylines.size() == 1);
        // The label uses the resolved address's own wording, not the spoken words.
        assertEquals("Destino: R. Augusta, 1508", text(main, R.id.destination_address));
    }

    @Test
    public void errorsAndClearingHistory() {
        signIn("rota-sem-permissao");
        // With the rationale flag set and no permissions granted, Main asks for location with
        // request code 104 instead of using it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        assertEquals("location asked for, not used", 104, shadowOf(openMain()).getLastRequestedPermission().requestCode);
        seedHistory();
        // A second Main, with permission granted and one history entry, carries the rest of the
        // test.
        MainActivity main = open("rota-erros");
        main.findViewById(R.id.snack_cancel).performClick();
        assertFalse(shown(main).contains("Editar"));
        // Empty input asks for an origin. Unknown text reports location_not_found, and the field
        // stays open for another try.
        enter(main.mOriginEditText, "");
        assertTrue(shown(main).contains(main.getString(R.string.insert_origin)));
        enter(main.mOriginEditText, "Xyzzy Plugh");
        waitFor(() -> shown(main).contains(main.getString(R.string.location_not_found)));
        idle(3000);
        assertTrue(main.mOriginEditText.isShown());

        type(main.mOriginEditText, "Rua");
        List<Integer> kinds = kinds(main.mOriginEditText);
        // The clear-all row empties the stored history to an empty JSON array, and the list loses
        // its history rows.
        pick(main.mOriginEditText, kinds.indexOf(1));
        assertEquals("[]", Prefs.getString("originHistoryRecords", ""));
        idle(200);
        assertFalse(kinds(main.mOriginEditText).contains(0));

        // Accepting the located origin moves on to the destination, where empty and unknown inputs
        // fail the same way.
        main.findViewById(R.id.snack_ok).performClick();
        waitFor(() -> main.mDestinationEditText.isShown());
        idle(600);
        enter(main.mDestinationEditText, "");
        assertTrue(shown(main).contains(main.getString(R.string.insert_destination)));
        enter(main.mDestinationEditText, "Xyzzy Plugh");
        waitFor(() -> shown(main).contains(main.getString(R.string.location_not_found)));
        idle(3000);
        assertTrue(main.mDestinationEditText.isShown());
    }
}
