/*
 * Static helpers that run ActionListener callbacks later through OneShotTimer. startTimer arms one
 * countdown of the given milliseconds. runDelayed calls onStart at once and onFinish 300 ms later.
 * runSequence runs six callbacks one after another, and the gap before each one is the delay
 * passed just before it.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.listeners.FlowStateListener;

public class Scheduler {

    public static void startTimer(long millisInFuture, ActionListener callback) {
        new OneShotTimer(millisInFuture, millisInFuture, callback).start();
    }

    public static void runDelayed(FlowStateListener listener) {
        listener.onStart();
        startTimer(300, new CompletionTask(listener));
    }

    public static void runSequence(ActionListener first, long firstDelay,
                              ActionListener second, long secondDelay,
                              ActionListener third, long thirdDelay,
                              ActionListener forth, long forthDelay,
                              ActionListener fifth, long fifthDelay,
                              ActionListener sixth) {
        first.onAction();
        // Each argument moves into the SequenceStep1 slot one lower than its name. For example,
        // with every delay at 100, second runs at 100 ms, third at 200 ms and sixth at 500 ms
        // after the call.
        startTimer(firstDelay, new SequenceStep1(second, secondDelay, third, thirdDelay,
                forth, forthDelay, fifth, fifthDelay, sixth));
    }

}
