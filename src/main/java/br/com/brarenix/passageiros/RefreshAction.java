package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;

/**
 * Auxiliary class for hiding the keyboard
 */
class RefreshAction implements ActionListener {
    
    final MainActivity activity;
    
    RefreshAction(MainActivity a) {
        activity = a;
    }

    @Override
    public void a() {
        activity.hideKeyboard();
    }
}
