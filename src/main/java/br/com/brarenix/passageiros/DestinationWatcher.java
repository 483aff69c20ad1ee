/*
 * Keeps the destination suggestions of the shared MainActivity in step with its destination field.
 * After every edit it refilters destinationAdapter. Once the text is longer than two characters,
 * it also clears old predictions and schedules destinationSearchRunnable on the activity's
 * delayHandler.
 */
package br.com.brarenix.passageiros;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.brarenix.passageiros.utils.Constants;

class DestinationWatcher implements TextWatcher {
    final MainActivity activity;

    DestinationWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.mDestinationEditText.getText().length() > 2) {
            activity.destinationAdapter.clearPredictions();
            activity.destinationAdapter.getFilter().filter(activity.mDestinationEditText.getText());

            // Removing the pending runnable before reposting means a burst of keystrokes triggers
            // one search, Constants.EDIT_TEXT_DELAY after the last keystroke.
            activity.delayHandler.removeCallbacks(activity.destinationSearchRunnable);
            activity.delayHandler.postDelayed(activity.destinationSearchRunnable, Constants.EDIT_TEXT_DELAY);
        } else {
            activity.destinationAdapter.getFilter().filter(activity.mDestinationEditText.getText());
        }
    }
}
