package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;

/**
 * Callback that clears the busy flag, hides the keyboard and re-applies the origin text
 */
class ResetAndRefreshRide implements ActionListener {

    final MainActivity activity;

    ResetAndRefreshRide(MainActivity a) {
        activity = a;
    }

    @Override
    public void a() {
        activity.busy = false;
        activity.hideKeyboard();
        activity.setOriginText(activity.originText);
    }
}
