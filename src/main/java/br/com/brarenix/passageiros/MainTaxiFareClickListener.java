/*
 * Forwards a click to MainActivity.taxiFareFull; the debouncing base class drops taps that arrive
 * before its posted re-enable runs.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainTaxiFareClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    MainTaxiFareClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.taxiFareFull();
    }
}
