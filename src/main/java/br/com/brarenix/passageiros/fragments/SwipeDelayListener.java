/*
 * On a pull to refresh, starts a Scheduler timer with 4000 whose RefreshDoneListener then turns
 * the spinner off; nothing is reloaded here.
 */
package br.com.brarenix.passageiros.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import br.com.brarenix.passageiros.utils.Scheduler;

class SwipeDelayListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecentRecentPageFragment fragment;

    SwipeDelayListener(RecentRecentPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Scheduler.startTimer(4000, new RefreshDoneListener(this));
    }
}
