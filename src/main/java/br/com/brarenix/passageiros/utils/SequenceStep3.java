/*
 * Third link: walks two previous references back to SequenceStep1, runs its third callback and,
 * after thirdDelay, starts SequenceStep4.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;

class SequenceStep3 implements ActionListener {
    final SequenceStep2 previous;

    SequenceStep3(SequenceStep2 previous) {
        this.previous = previous;
    }

    @Override
    public void onAction() {
        previous.previous.third.onAction();
        Scheduler.startTimer(previous.previous.thirdDelay, new SequenceStep4(this));
    }
}
