package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Callback that clears the busy flag, hides the keyboard and re-applies the origin text
 */
class ResetAndRefreshRide implements ActionListener {

    final MainActivity activity;

    ResetAndRefreshRide(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        // Clears busy first, then hides the keyboard and re-applies the stored origin text
        // unchanged.
        activity.busy = false;
        activity.hideKeyboard();
        activity.setOriginText(activity.originText);
    }
}
