/*
 * Handles a tap on a row of the origin suggestion list in MainActivity. The clear-all row wipes
 * the saved origin history under "originHistoryRecords", empties the field and stops there. Any
 * other row hides the keyboard, stores the typed text in originText and moves the flow to STATE_1.
 * It then applies the item in one of two ways. It hands it straight to selectOriginHistory, or it
 * geocodes the item's location and lets a PlaceSelectCallback finish the update.
 */
package br.com.brarenix.passageiros;

import android.view.View;
import android.widget.AdapterView;

import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.dao.FlowState;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.SavedAddressHelper;

class OriginItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    OriginItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HistoryItem item;
        int type = activity.originAdapter.getItemAt(position).getType();
        // type 1 is the entry that wipes the saved origin history
        if (type == Constants.CLEAR_ALL) {
            SavedAddressHelper.clearSavedAddresses(activity.originAdapter,
                    activity.originHistory, "originHistoryRecords");
            activity.mOriginEditText.setText("");
            return;
        } else {
            item = activity.originAdapter.getItemAt(position);
            activity.hideKeyboard();
            activity.originText = activity.mOriginEditText.getText().toString();
            activity.updateViews(FlowState.STATE_1);
        }

        // Address, work and home rows go to selectOriginHistory with no geocoding step. Every
        // other type is resolved asynchronously through geocodeAddress, whose callback reaches the
        // activity through this listener.
        switch (type) {
            case Constants.ADDRESS:
            case Constants.WORK:
            case Constants.HOME: {
                activity.selectOriginHistory(item, FlowState.STATE_1, false);
            }
            break;
            default: {
                activity.geocodeAddress(item.getLocation(), new PlaceSelectCallback(this));
            }
            break;
        }
    }
}
