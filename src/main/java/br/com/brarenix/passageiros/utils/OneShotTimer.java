/*
 * CountDownTimer that ignores ticks and calls its ActionListener once, when the countdown
 * finishes. Scheduler.startTimer creates one for each delay and starts it at once.
 */
package br.com.brarenix.passageiros.utils;

import android.os.CountDownTimer;

import br.com.brarenix.passageiros.listeners.ActionListener;

final class OneShotTimer extends CountDownTimer {
    final ActionListener callback;

    OneShotTimer(long millisInFuture, long countDownInterval, ActionListener callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        callback.onAction();
    }
}
