/*
 * Fourth link: reaches SequenceStep1 through three previous references, runs its forth callback
 * and, after forthDelay, starts the final SequenceStep5.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;

class SequenceStep4 implements ActionListener {
    final SequenceStep3 previous;

    SequenceStep4(SequenceStep3 previous) {
        this.previous = previous;
    }

    @Override
    public void onAction() {
        previous.previous.previous.forth.onAction();
        Scheduler.startTimer(previous.previous.previous.forthDelay, new SequenceStep5(this));
    }
}
