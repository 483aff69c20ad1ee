/*
 * Forwards a click to ProfileActivity.exit; the debouncing base class drops taps that arrive
 * before its posted re-enable runs.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileExitClickListener extends DebouncingOnClickListener {
    final ProfileActivity$$ViewBinder binder;
    final ProfileActivity activity;

    ProfileExitClickListener(ProfileActivity$$ViewBinder binder, ProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.exit();
    }
}
