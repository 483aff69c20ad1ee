package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Callback used to flag the UI as not busy
 */
class ClearLoadingFlag implements ActionListener {
    
    final MainActivity activity;

    ClearLoadingFlag(MainActivity a) {
        activity = a;
    }
    
    /**
     * Clears only the busy flag; views and flow state are left as they are.
     */
    @Override
    public void onAction() {
        activity.busy = false;
    }
}
