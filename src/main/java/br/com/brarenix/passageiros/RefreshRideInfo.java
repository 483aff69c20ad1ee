package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Callback that hides the keyboard and re-applies the destination text
 */
class RefreshRideInfo implements ActionListener {

    final MainActivity activity;

    RefreshRideInfo(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        // hide keyboard and refresh info
        activity.hideKeyboard();
        // Re-applies the stored destination text after the keyboard is hidden; the value itself is
        // unchanged.
        activity.setDestinationText(activity.destinationText);
    }
}
