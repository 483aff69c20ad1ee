/*
 * First timed link of the chain that Scheduler.runSequence builds. Its fields hold the callbacks
 * and delays still to come, each one slot lower than its name in runSequence, so its first is
 * runSequence's second and its fifth is runSequence's sixth. onAction runs first and arms a
 * firstDelay timer whose SequenceStep2 reads the remaining fields back through its previous
 * reference; each step creates the next only when it fires.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;

final class SequenceStep1 implements ActionListener{
    final ActionListener forth;
    final long forthDelay;
    final ActionListener fifth;
    final ActionListener first;
    final long firstDelay;
    final ActionListener second;
    final long secondDelay;
    final ActionListener third;
    final long thirdDelay;

    SequenceStep1(ActionListener first, long firstDelay, ActionListener second, long secondDelay,
                  ActionListener third, long thirdDelay, ActionListener forth, long forthDelay, ActionListener fifth) {
        this.first = first;
        this.firstDelay = firstDelay;
        this.second = second;
        this.secondDelay = secondDelay;
        this.third = third;
        this.thirdDelay = thirdDelay;
        this.forth = forth;
        this.forthDelay = forthDelay;
        this.fifth = fifth;
    }

    @Override
    public void onAction() {
        first.onAction();
        Scheduler.startTimer(firstDelay, new SequenceStep2(this));
    }
}
