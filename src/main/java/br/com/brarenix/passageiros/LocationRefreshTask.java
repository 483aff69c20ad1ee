package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Lets the next location fix move the camera and offer its address again
 */
class LocationRefreshTask implements ActionListener {
    final MainActivity activity;

    LocationRefreshTask(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        activity.locationInitialized = false;
    }
}
