/*
 * Forwards a click to RecentActivity.exit; the debouncing base class drops taps that arrive before
 * its posted re-enable runs.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecentExitClickListener extends DebouncingOnClickListener {
    final RecentActivity$$ViewBinder binder;
    final RecentActivity activity;

    RecentExitClickListener(RecentActivity$$ViewBinder binder, RecentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.exit();
    }
}
