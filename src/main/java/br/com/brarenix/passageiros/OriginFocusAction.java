package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;

/**
 * Focuses the origin edittext
 */
class OriginFocusAction implements ActionListener {

    final MainActivity activity;

    OriginFocusAction(MainActivity act) {
        activity = act;
    }

    @Override
    public void a() {
        activity.mOriginEditText.a(activity);
    }
}
