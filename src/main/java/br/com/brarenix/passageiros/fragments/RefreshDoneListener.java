/*
 * Turns off the swipe refresh spinner of the recent page fragment, which it reaches through the
 * SwipeDelayListener that scheduled it.
 */
package br.com.brarenix.passageiros.fragments;

import br.com.brarenix.passageiros.listeners.ActionListener;

class RefreshDoneListener implements ActionListener {
    final SwipeDelayListener owner;

    RefreshDoneListener(SwipeDelayListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
