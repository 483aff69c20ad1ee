package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;

/**
 * Focuses the destination edittext
 */
class DestinationFocusAction implements ActionListener {

    final MainActivity activity;

    DestinationFocusAction(MainActivity act) {
        activity = act;
    }

    @Override
    public void a() {
        activity.mDestinationEditText.a(activity);
    }
}
