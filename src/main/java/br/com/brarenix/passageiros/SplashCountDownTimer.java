package br.com.brarenix.passageiros;

import android.os.CountDownTimer;

/**
 * Splash countdown that ignores ticks and, once its given duration ends, expands the sheet's fab.
 */
class SplashCountDownTimer extends CountDownTimer {
    final SplashActivity activity;

    SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.mSheetLayout.expandFab();
    }
}
