/*
 * Attaches a TutorialVideoClickListener only when the page's layout contains a tutorial_video
 * view. Layouts without one bind nothing, and unbind has no fields to clear.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TutorialPageFragment$$ViewBinder<T extends TutorialPageFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tutorial_video, null);
    if (view != null) {
      view.setOnClickListener(new TutorialVideoClickListener(this, target));
    }
  }

  @Override public void unbind(T target) {
  }
}
