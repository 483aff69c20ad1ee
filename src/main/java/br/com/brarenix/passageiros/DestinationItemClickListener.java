/*
 * Reacts to a tap on the destination suggestion list. Search results are resolved through
 * geocodeAddress with a DestinationDetailsListener, history entries are selected directly, and the
 * clear-all entry wipes the stored destination history and empties the text field.
 */
package br.com.brarenix.passageiros;

import android.view.View;
import android.widget.AdapterView;

import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.dao.FlowState;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.SavedAddressHelper;

class DestinationItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  DestinationItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    int type = this.activity.destinationAdapter.getItemAt(position).getType();
    if (type != Constants.CLEAR_ALL) {
        HistoryItem item = this.activity.destinationAdapter.getItemAt(position);
        this.activity.hideKeyboard();
        // The typed text is captured and the view set to STATE_4 before either lookup starts, so
        // both branches leave the screen in the same state.
        this.activity.destinationText = this.activity.mDestinationEditText.getText().toString();
        this.activity.updateViews(FlowState.STATE_4);
        if (type == Constants.SEARCH) {
            this.activity.geocodeAddress(item.getLocation(), new DestinationDetailsListener(this));
        } else {
            this.activity.selectDestinationHistory(item, FlowState.STATE_4, false);
        }
    } else {
        // Type 1 is the "clear history" entry
        SavedAddressHelper.clearSavedAddresses(this.activity.destinationAdapter, this.activity.destinationHistory, "destinationHistoryRecords");
        this.activity.mDestinationEditText.setText("");
    }
  }
}
