/*
 * A flow action that opens the soft keyboard on the destination edit text, calling its
 * showKeyboard helper with the activity.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Focuses the destination edittext
 */
class DestinationFocusAction implements ActionListener {

    final MainActivity activity;

    DestinationFocusAction(MainActivity act) {
        activity = act;
    }

    @Override
    public void onAction() {
        activity.mDestinationEditText.showKeyboard(activity);
    }
}
