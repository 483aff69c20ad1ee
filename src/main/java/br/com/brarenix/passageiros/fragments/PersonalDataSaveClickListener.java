/*
 * Forwards a click to the personal data fragment's saveForm. The debouncing base class routes each
 * click through doClick, so a rapid repeat tap does not save the form twice.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDataSaveClickListener extends DebouncingOnClickListener {
    final ProfilePersonalDataPageFragment$$ViewBinder binder;
    final ProfilePersonalDataPageFragment fragment;

    PersonalDataSaveClickListener(ProfilePersonalDataPageFragment$$ViewBinder viewBinder,
                                  ProfilePersonalDataPageFragment profilePersonalDataPageFragment) {
        binder = viewBinder;
        fragment = profilePersonalDataPageFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.saveForm();
    }
}
