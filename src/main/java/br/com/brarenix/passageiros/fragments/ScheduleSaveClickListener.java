/*
 * Debounced click handler for the save button. doClick calls save, which schedules or requests the
 * ride depending on the switch, so a fast double tap does not start two requests.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleSaveClickListener extends DebouncingOnClickListener {
    final RecentSchedulePageFragment$$ViewBinder binder;
    final RecentSchedulePageFragment fragment;

    ScheduleSaveClickListener(RecentSchedulePageFragment$$ViewBinder viewBinder,
                              RecentSchedulePageFragment recentSchedulePageFragment) {
        binder = viewBinder;
        fragment = recentSchedulePageFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.save();
    }
}
