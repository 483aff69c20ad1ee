/*
 * Forwards a click to RecentActivity.callMic; the debouncing base class drops taps that arrive
 * before its posted re-enable runs.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecentMicClickListener extends DebouncingOnClickListener {
    final RecentActivity$$ViewBinder binder;
    final RecentActivity activity;

    RecentMicClickListener(RecentActivity$$ViewBinder binder, RecentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.callMic();
    }
}
