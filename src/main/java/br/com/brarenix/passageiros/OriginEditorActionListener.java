/*
 * Handles the enter or action key in the origin field by hiding the keyboard and submitting the
 * field's current text to the activity.
 */
package br.com.brarenix.passageiros;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.brarenix.passageiros.utils.ViewUtils;

class OriginEditorActionListener implements TextView.OnEditorActionListener {
    final MainActivity activity;

    OriginEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (ViewUtils.isEnterAction(event, actionId)) {
            activity.hideKeyboard();
            activity.handleOriginText(activity.mOriginEditText.getText().toString(),true);
            // Returning true consumes the event; any other action returns false so the editor's
            // default handling still runs.
            return true;
        }
        return false;
    }
}
