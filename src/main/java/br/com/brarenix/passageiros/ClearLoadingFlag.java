package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;

/**
 * Callback used to flag the UI as not busy
 */
class ClearLoadingFlag implements ActionListener {
    
    final MainActivity activity;

    ClearLoadingFlag(MainActivity a) {
        activity = a;
    }
    
    @Override
    public void a() {
        activity.busy = false;
    }
}
