/*
 * Forwards a click to TutorialActivity.pageLeft; the debouncing base class drops taps that arrive
 * before its posted re-enable runs.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialPageLeftClickListener extends DebouncingOnClickListener {
    final TutorialActivity$$ViewBinder binder;
    final TutorialActivity activity;

    TutorialPageLeftClickListener(TutorialActivity$$ViewBinder binder, TutorialActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pageLeft();
    }
}
