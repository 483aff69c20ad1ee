/*
 * Extends the base binding with the three personal data text fields and a click listener on the
 * save button. The parent bind runs first, so the loading bar and save button are set before this
 * class adds its own views. Unbind likewise clears the parent's fields before its own.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ProfilePersonalDataPageFragment$$ViewBinder<T extends ProfilePersonalDataPageFragment> extends ProfileBasePageFragment$$ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.profile_name, "field 'mProfileName'");
    target.mProfileName = finder.castView(view, R.id.profile_name, "field 'mProfileName'");
    view = finder.findRequiredView(source, R.id.profile_email, "field 'mProfileEmail'");
    target.mProfileEmail = finder.castView(view, R.id.profile_email, "field 'mProfileEmail'");
    view = finder.findRequiredView(source, R.id.profile_phone, "field 'mProfilePhone'");
    target.mProfilePhone = finder.castView(view, R.id.profile_phone, "field 'mProfilePhone'");
    // The save button is looked up again by id, and this lookup's description names saveForm as
    // the method the click serves.
    view = finder.findRequiredView(source, R.id.save, "method 'saveForm'");
    // The listener receives both this binder and the target fragment.
    view.setOnClickListener(
      new PersonalDataSaveClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mProfileName = null;
    target.mProfileEmail = null;
    target.mProfilePhone = null;
  }
}
