/*
 * Drives the UI back from a failed ride request around a reversed reveal animation. onStart marks
 * the activity busy, hides the keyboard and plays the reveal backwards. onFinish restores the map
 * screen with an error snackbar, a collapsed panel and a blue car FAB.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.FlowStateListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

/**
 * Error States Listener
 */
class ErrorRecoveryListener implements FlowStateListener {

    final MainActivity activity;

    ErrorRecoveryListener(MainActivity a) {
        activity = a;
    }
    
    @Override
    public void onStart() {
        activity.busy = true;
        activity.revealOverlap();
        activity.hideKeyboard();
        activity.revealAnimator.reverse().start();
    }

    @Override
    public void onFinish() {
        activity.mLoading.setVisibility(View.GONE);
        ViewUtils.showErrorSnackbarRes(activity.mCoordinatorLayout, R.string.error_default);
        activity.mRevealFrame.setVisibility(View.GONE);
        activity.mFabToolbar.contractFab();
        activity.mFab.show();
        ViewUtils.setFabColorAndIcon(activity, activity.mFab, R.color.blue_second, R.drawable.car);
        activity.mSlidingUpPanelLayout.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
        // busy is cleared only here, so a start without a matching finish leaves the activity
        // flagged busy.
        activity.busy = false;
        activity.mOriginIcon.setImageResource(R.drawable.ic_left_arrow);
        activity.mDestinationIconWrap.setVisibility(View.VISIBLE);
    }
}
