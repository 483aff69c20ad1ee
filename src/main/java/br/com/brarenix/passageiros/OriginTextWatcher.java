/*
 * Reacts to edits of the origin field by filtering its suggestion adapter and, for longer input,
 * scheduling a delayed address search.
 */
package br.com.brarenix.passageiros;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.brarenix.passageiros.utils.Constants;

class OriginTextWatcher implements TextWatcher {
    final MainActivity activity;

    OriginTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Agenda a runnable para um segundo depois da ultima digitacao
        if (activity.mOriginEditText.getText().length() > 2) {
            // With three or more characters, old predictions are cleared and the local filter
            // runs. Any pending search is removed before a new one is posted, so only the last
            // keystroke within the delay triggers a search.
            activity.originAdapter.clearPredictions();
            activity.originAdapter.getFilter().filter(activity.mOriginEditText.getText());
            activity.mainHandler.removeCallbacks(activity.originSearchRunnable);
            activity.mainHandler.postDelayed(activity.originSearchRunnable, Constants.EDIT_TEXT_DELAY);
        } else {
            // Two characters or fewer only filter locally, and a search posted earlier is not
            // removed.
            activity.originAdapter.getFilter().filter(activity.mOriginEditText.getText());
        }
    }
}
