/*
 * Second link: runs SequenceStep1's second callback, then after secondDelay starts SequenceStep3,
 * which reaches the same fields through this object.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;

class SequenceStep2 implements ActionListener {
    final SequenceStep1 previous;

    SequenceStep2(SequenceStep1 previous) {
        this.previous = previous;
    }

    @Override
    public void onAction() {
        previous.second.onAction();
        Scheduler.startTimer(previous.secondDelay, new SequenceStep3(this));
    }
}
