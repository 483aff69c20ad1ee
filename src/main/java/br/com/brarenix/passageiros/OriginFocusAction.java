/*
 * A flow action that opens the soft keyboard on the origin edit text, calling its showKeyboard
 * helper with the activity.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Focuses the origin edittext
 */
class OriginFocusAction implements ActionListener {

    final MainActivity activity;

    OriginFocusAction(MainActivity act) {
        activity = act;
    }

    @Override
    public void onAction() {
        activity.mOriginEditText.showKeyboard(activity);
    }
}
