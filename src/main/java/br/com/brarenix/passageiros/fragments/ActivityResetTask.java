/*
 * When fired as an ActionListener, it first clears the activity's current ride item by setting it
 * to null and then switches the activity to page 0.
 */
package br.com.brarenix.passageiros.fragments;

import br.com.brarenix.passageiros.RecentActivity;
import br.com.brarenix.passageiros.listeners.ActionListener;

class ActivityResetTask implements ActionListener {
    final RecentSchedulePageFragment fragment;
    final RecentActivity activity;

    ActivityResetTask(RecentSchedulePageFragment fragment, RecentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.setRideItem(null);
        activity.setCurrentPage(0);
    }
}
