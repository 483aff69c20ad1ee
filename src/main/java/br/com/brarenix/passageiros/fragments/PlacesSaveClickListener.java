/*
 * Forwards a click to the places fragment's saveForm. The debouncing base class routes each click
 * through doClick, so a rapid repeat tap does not save twice.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlacesSaveClickListener extends DebouncingOnClickListener {
    final ProfilePlacesPageFragment$$ViewBinder binder;
    final ProfilePlacesPageFragment fragment;

    PlacesSaveClickListener(ProfilePlacesPageFragment$$ViewBinder viewBinder,
                            ProfilePlacesPageFragment profilePlacesPageFragment) {
        binder = viewBinder;
        fragment = profilePlacesPageFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.saveForm();
    }
}
