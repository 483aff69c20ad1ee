/*
 * Looks up the progress bar and save button in a fragment's view and stores them in its fields,
 * then clears both fields on unbind. The two profile page binders extend it and run it before
 * their own bindings.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;
import android.widget.Button;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ProfileBasePageFragment$$ViewBinder<T extends ProfileBasePageFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, and castView
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
  }

  @Override public void unbind(T target) {
    // Nulling the references keeps the fragment from holding views after they are torn down.
    target.mLoading = null;
    target.mSave = null;
  }
}
