/*
 * Last link of the chain: runs SequenceStep1's fifth callback and arms no further timer, so the
 * sequence ends here.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;

class SequenceStep5 implements ActionListener {
    final SequenceStep4 previous;

    SequenceStep5(SequenceStep4 previous) {
        this.previous = previous;
    }

    @Override
    public void onAction() {
        previous.previous.previous.previous.fifth.onAction();
    }
}
