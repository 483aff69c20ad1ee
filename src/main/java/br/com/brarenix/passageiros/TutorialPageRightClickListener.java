/*
 * Forwards a click to TutorialActivity.pageRight; the debouncing base class drops taps that arrive
 * before its posted re-enable runs.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialPageRightClickListener extends DebouncingOnClickListener {
    final TutorialActivity$$ViewBinder binder;
    final TutorialActivity activity;

    TutorialPageRightClickListener(TutorialActivity$$ViewBinder binder, TutorialActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pageRight();
    }
}
