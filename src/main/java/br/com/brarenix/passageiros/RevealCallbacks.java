/*
 * Flow listener that RevealStarter schedules. At start it overlaps the reveal and expands the FAB
 * toolbar. At finish it shows the reveal frame, starts the reveal animation and requests the ride.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.passageiros.listeners.FlowStateListener;

class RevealCallbacks implements FlowStateListener {

    final RevealStarter parent;

    RevealCallbacks(RevealStarter p) {
        parent = p;
    }

    @Override
    public void onStart() {
        parent.activity.revealOverlap();
        parent.activity.mFabToolbar.expandFab();
    }

    @Override
    public void onFinish() {
        parent.activity.mRevealFrame.setVisibility(View.VISIBLE);
        parent.activity.revealAnimator.start();
        parent.activity.callRide();
    }
}
