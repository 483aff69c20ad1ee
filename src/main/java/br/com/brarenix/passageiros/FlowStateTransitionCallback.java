/*
 * Drives an animated change to a target FlowState. onStart marks the activity busy, hides loading
 * and keyboard, and starts the reversed reveal animation; onFinish hides the reveal frame,
 * contracts the toolbar FAB, clears busy and only then applies the stored state.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.passageiros.listeners.FlowStateListener;
import br.com.brarenix.passageiros.dao.FlowState;

class FlowStateTransitionCallback implements FlowStateListener {
  final MainActivity activity;
  final FlowState state;

  FlowStateTransitionCallback(MainActivity activity, FlowState state) {
    this.activity = activity;
    this.state = state;
  }

  @Override
  public void onFinish() {
    this.activity.mRevealFrame.setVisibility(View.GONE);
    this.activity.mFabToolbar.contractFab();
    this.activity.busy = false;
    this.activity.changeFlowState(this.state);
  }

  @Override
  public void onStart() {
    this.activity.hideLoading();
    this.activity.busy = true;
    this.activity.revealOverlap();
    this.activity.hideKeyboard();
    this.activity.revealAnimator.reverse().start();
  }
}
