package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;

class SequenceStep2 implements ActionListener {
    final SequenceStep1 previous;

    SequenceStep2(SequenceStep1 previous) {
        this.previous = previous;
    }

    @Override
    public void run() {
        previous.second.run();
        Scheduler.startTimer(previous.secondDelay, new SequenceStep3(this));
    }
}
