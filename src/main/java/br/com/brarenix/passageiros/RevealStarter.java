/*
 * An action that hands a new RevealCallbacks, bound to this starter's activity, to
 * Scheduler.runDelayed rather than revealing at once.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.Scheduler;

class RevealStarter implements ActionListener {

    final MainActivity activity;

    RevealStarter(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        Scheduler.runDelayed(new RevealCallbacks(this));
    }
}
