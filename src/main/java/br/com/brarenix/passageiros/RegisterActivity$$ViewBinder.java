/*
 * Connects a RegisterActivity's fields to its layout's views. bind finds each required view by id,
 * casts it into its field and makes the register button call back through RegisterClickListener.
 * unbind nulls the same eight fields.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view's type does not fit the field; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.register_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.register_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.register_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.register_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'mSheetLayout'");
    target.mSheetLayout = finder.castView(view, R.id.bottom_sheet, "field 'mSheetLayout'");
    view = finder.findRequiredView(source, R.id.image_sheet, "field 'mSheetLayoutImage'");
    target.mSheetLayoutImage = finder.castView(view, R.id.image_sheet, "field 'mSheetLayoutImage'");
    // The register view is stored in a field and also receives the click listener, which is built
    // with this binder and the target.
    view = finder.findRequiredView(source, R.id.register, "field 'mRegister' and method 'register'");
    target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'");
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  /**
   * Clears the field references only; the click listener stays set on the button view.
   */
  @Override public void unbind(T target) {
    target.mCoordinatorLayout = null;
    target.mName = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mLoading = null;
    target.mSheetLayout = null;
    target.mSheetLayoutImage = null;
    target.mRegister = null;
  }
}
