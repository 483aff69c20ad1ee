/*
 * A flow action whose only effect is asking the activity to hide the soft keyboard. It reads and
 * changes no flow state and no busy flag.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

/**
 * Auxiliary class for hiding the keyboard
 */
class RefreshAction implements ActionListener {
    
    final MainActivity activity;
    
    RefreshAction(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        activity.hideKeyboard();
    }
}
