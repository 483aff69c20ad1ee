/*
 * Exercises AutoCompleteAdapter and SavedAddressHelper on address history. Rows are told apart by
 * getType: 0 for saved history, 1 for the clear-all entry and -3 for the place prediction added
 * here. Filtering goes through the adapter's Filter and delivers its results on the main looper,
 * so the filter helper polls for them. Saving and clearing update the in-memory list, the adapter
 * and the Prefs key together.
 */
package br.com.brarenix.passageiros.custom.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.os.Looper;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.utils.SavedAddressHelper;

import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressHistoryTest {

    /**
     * Builds a pt-BR Address holding only a street and a number, which is enough for history
     * matching and storage.
     */
    private static Address address(String street, String number) {
        Address a = new Address(new Locale("pt", "BR"));
        a.setThoroughfare(street);
        a.setSubThoroughfare(number);
        return a;
    }

    /**
     * Collects the row types in display order, read through getItemAt.
     */
    private static List<Integer> types(AutoCompleteAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) types.add(adapter.getItemAt(i).getType());
        return types;
    }

    private static void filter(AutoCompleteAdapter adapter, String query) throws InterruptedException {
        boolean[] done = {false};
        // done is a one-element array so the lambda can set it; the listener fires once the
        // results are published.
        adapter.getFilter().filter(query, count -> done[0] = true);
        // Polls up to 500 times, 10 ms apart, idling the main looper so the publish step can run;
        // after about 5 s it returns anyway, and the assertions that follow report the failure.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void filterKeepsMatchingHistoryThenPredictionsAndOneClearAllEntryOnlyWhenHistoryShows() throws Exception {
        ArrayList<HistoryItem> history = new ArrayList<>();
        history.add(new HistoryItem(address("Avenida Paulista", "1578"), "Museu de São Paulo", null, 0));
        history.add(new HistoryItem(address("Rua Augusta", "10"), "Padaria", null, 0));
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(RuntimeEnvironment.getApplication(), R.layout.history_layout, history);
        // The two history items get one clear-all entry added after them.
        assertEquals(List.of(0, 0, 1), types(adapter));
        // A second adapter over the same list must not add a second clear-all entry.
        assertEquals("a list that already ends in clear-all", List.of(0, 0, 1),
                types(new AutoCompleteAdapter(RuntimeEnvironment.getApplication(), R.layout.history_layout, history)));

        // The prediction is put directly into the adapter's predictions list.
        adapter.predictions.add(new HistoryItem(null, "Sao Paulo, SP", "place-1", -3));
        // The query matches Museu de São Paulo despite the different case and the missing accent,
        // but does not match Padaria. Results list matching history first, then predictions, then
        // clear-all.
        filter(adapter, "sao PAULO");
        assertEquals(List.of(0, -3, 1), types(adapter));
        assertEquals("Museu de São Paulo", adapter.getItemAt(0).getName());

        // With no history match, the clear-all entry is dropped and only the prediction remains.
        filter(adapter, "zzz");
        assertEquals(List.of(-3), types(adapter));

        // An empty query brings back the full history and hides the prediction.
        filter(adapter, "");
        assertEquals(List.of(0, 0, 1), types(adapter));
    }

    @Test
    public void savingKeepsEachRecentOnceAndStoresNoClearAllEntryAndClearingEmptiesTheStore() {
        ArrayList<HistoryItem> history = new ArrayList<>();
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(RuntimeEnvironment.getApplication(), R.layout.history_layout, history);
        // Saving the same name and address twice keeps a single history entry.
        SavedAddressHelper.addSavedAddress("Padaria", "padaria", address("Rua Augusta", "10"), adapter, history, "originHistoryRecords");
        SavedAddressHelper.addSavedAddress("Padaria", "padaria", address("Rua Augusta", "10"), adapter, history, "originHistoryRecords");
        // The list holds that entry plus clear-all, but the JSON stored under the key holds only
        // the address.
        assertEquals(2, history.size());
        assertEquals(1, history.get(1).getType());
        List<HistoryItem> stored = GsonProvider.getGson().fromJson(Prefs.getString("originHistoryRecords", ""),
                new TypeToken<List<HistoryItem>>(){}.getType());
        assertEquals(1, stored.size());
        assertEquals("Rua Augusta", stored.get(0).getAddress().getThoroughfare());

        // Clearing also removes the clear-all entry and writes an empty JSON array to the key.
        SavedAddressHelper.clearSavedAddresses(adapter, history, "originHistoryRecords");
        assertEquals(0, history.size());
        assertEquals("[]", Prefs.getString("originHistoryRecords", ""));
    }
}
