/*
 * Handles a tap on the street-number confirmation. The typed text becomes the address's street
 * number, the dialog is closed, the field is cleared and the location is refreshed. The address is
 * then formatted into a street line. The address, that line, the query, the flow state and the
 * history flag go to the origin or the destination update, chosen by isOrigin.
 */
package br.com.brarenix.passageiros;

import android.location.Address;
import android.view.View;

import br.com.brarenix.passageiros.custom.CustomEditText;
import br.com.brarenix.passageiros.dao.FlowState;
import br.com.brarenix.passageiros.utils.CommonUtils;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Address click listener
 */
class AddressClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    final MaterialRippleLayout layout;
    final Address address;
    final CustomEditText text;
    final boolean isOrigin;
    final String query;
    final FlowState state;
    final boolean updateHistory;
    
    AddressClickListener(MainActivity a, MaterialRippleLayout l,
                         Address add, CustomEditText t, boolean origin, String q,
                         FlowState s, boolean f) {
        activity = a;
        layout = l;
        address = add;
        text = t;
        isOrigin = origin;
        query = q;
        state = s;
        updateHistory = f;
    }

    @Override
    public void onClick(View v) {
        // While the ripple layout is not clickable, taps are ignored and neither the address nor
        // the activity changes.
        if (layout.isClickable()) {
            // add street number
            address.setSubThoroughfare(text.getText().toString());
            // hide
            activity.streetNumberDialog.dismiss();
            // clear text
            text.setText("");
            activity.refreshLocation();
            // update screen
            final String addressFormatted =
                    CommonUtils.formatStreetLine(address);
            // Update origin or destination
            if (isOrigin) {
                // The same five arguments go to either update, so the two branches differ only in
                // which activity method receives them.
                activity.updateOriginFromAddress(address, addressFormatted, query, state, updateHistory);
            } else {
                activity.updateDestinationFromAddress(address, addressFormatted, query, state, updateHistory);
            }
        }
    }
}
