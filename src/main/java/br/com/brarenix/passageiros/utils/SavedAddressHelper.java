/*
 * Maintains the recent-address history for an account. The list is stored as JSON in Prefs under
 * the account id, and after each change the adapter is told to reload and redraw. The stored JSON
 * holds only ADDRESS entries. A CLEAR_ALL display row is added only to the in-memory list after
 * saving.
 */
package br.com.brarenix.passageiros.utils;

import android.location.Address;

import br.com.brarenix.passageiros.custom.adapters.AutoCompleteAdapter;
import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.session.GsonProvider;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SavedAddressHelper {


    public static void clearSavedAddresses(AutoCompleteAdapter mAdapter, ArrayList<HistoryItem> recentAddressList, String accountId) {
        recentAddressList.clear();
        // Saves an empty JSON array, which erases the stored history for this account.
        Prefs.putString(accountId, GsonProvider.getGson().toJson(recentAddressList));
        mAdapter.reloadAddresses();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The dedup keeps the first equal item by HistoryItem.equals, so re-adding an existing address
     * keeps the older entry and its position. It also drops the CLEAR_ALL row added by the
     * previous call, so at most one is present.
     */
    public static void addSavedAddress(String name, String location, Address target, AutoCompleteAdapter mAdapter, ArrayList<HistoryItem> recentAddressList, String accountId) {
        //Salvo o endereço recente (tipo 0)
        recentAddressList.add(new HistoryItem(target, name, location, Constants.ADDRESS));

        //Removo duplicados e mantenho apenas os endereços recentes
        List<HistoryItem> temp = new ArrayList<>();
        for (HistoryItem item : recentAddressList) {
            if (!temp.contains(item) && item.getType() == Constants.ADDRESS) {
                temp.add(item);
            }
        }
        recentAddressList.clear();
        recentAddressList.addAll(temp);

        Prefs.putString(accountId, GsonProvider.getGson().toJson(recentAddressList));
        //Item de tipo 1 adicionado depois de salvar, apenas para exibição
        recentAddressList.add(new HistoryItem(new Address(Locale.getDefault()), name, null, Constants.CLEAR_ALL));
        mAdapter.reloadAddresses();
        mAdapter.notifyDataSetChanged();
    }
}
