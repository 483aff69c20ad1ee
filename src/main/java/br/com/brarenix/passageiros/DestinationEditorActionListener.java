/*
 * Handles the enter or action key in the destination field by hiding the keyboard and submitting
 * the field's current text to the activity.
 */
package br.com.brarenix.passageiros;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.brarenix.passageiros.utils.ViewUtils;

class DestinationEditorActionListener implements TextView.OnEditorActionListener {
    final MainActivity activity;

    DestinationEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (ViewUtils.isEnterAction(event, actionId)) {
            activity.hideKeyboard();
            activity.handleDestinationText(activity.mDestinationEditText.getText().toString(), true);
            // Returning true consumes the event; any other action returns false so the editor's
            // default handling still runs.
            return true;
        }
        return false;
    }
}
