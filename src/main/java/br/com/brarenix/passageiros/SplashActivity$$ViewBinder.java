/*
 * Fills a SplashActivity's two fields, the sheet layout and its image, with views found by id. The
 * explicit type arguments on castView fix the casts to SheetLayout and ImageView, and unbind sets
 * both fields back to null.
 */
package br.com.brarenix.passageiros;

import android.view.View;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.github.fabtransitionactivity.SheetLayout;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'mSheetLayout'");
    target.mSheetLayout = finder.<SheetLayout>castView(view, R.id.bottom_sheet, "field 'mSheetLayout'");
    view = finder.findRequiredView(source, R.id.image_sheet, "field 'mSheetLayoutImage'");
    target.mSheetLayoutImage = finder.<ImageView>castView(view, R.id.image_sheet, "field 'mSheetLayoutImage'");
  }

  @Override public void unbind(T target) {
    target.mSheetLayout = null;
    target.mSheetLayoutImage = null;
  }
}
