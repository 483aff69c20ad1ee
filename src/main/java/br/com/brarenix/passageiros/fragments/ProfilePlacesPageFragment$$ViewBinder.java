/*
 * Adds the home and work address fields to the base binding and hooks the save button to a places
 * click listener. As in the other profile binder, the parent bind and unbind run first, so the
 * loading bar and save button are handled before these two fields.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ProfilePlacesPageFragment$$ViewBinder<T extends ProfilePlacesPageFragment> extends ProfileBasePageFragment$$ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.places_home, "field 'mPlacesHome'");
    target.mPlacesHome = finder.castView(view, R.id.places_home, "field 'mPlacesHome'");
    view = finder.findRequiredView(source, R.id.places_work, "field 'mPlacesWork'");
    target.mPlacesWork = finder.castView(view, R.id.places_work, "field 'mPlacesWork'");
    // The description names saveForm as the method the click serves; the listener gets this binder
    // and the target fragment.
    view = finder.findRequiredView(source, R.id.save, "method 'saveForm'");
    view.setOnClickListener(
      new PlacesSaveClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mPlacesHome = null;
    target.mPlacesWork = null;
  }
}
