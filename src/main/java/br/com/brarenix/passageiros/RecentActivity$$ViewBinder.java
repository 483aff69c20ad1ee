/*
 * Connects a RecentActivity's fields to the views of its layout and wires its listeners. bind
 * looks up each required view by id and casts it into the matching field, attaches a text watcher
 * to the search field, and sets click listeners on the toolbar icon and the microphone. unbind
 * clears the fields afterwards. The quoted strings only name the field or method in the error
 * findRequiredView raises when a view is absent.
 */
package br.com.brarenix.passageiros;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RecentActivity$$ViewBinder<T extends RecentActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.view_pager_tab, "field 'mViewPagerTab'");
    target.mViewPagerTab = finder.castView(view, R.id.view_pager_tab, "field 'mViewPagerTab'");
    view = finder.findRequiredView(source, R.id.search_wrap, "field 'mSearchWrap'");
    target.mSearchWrap = finder.castView(view, R.id.search_wrap, "field 'mSearchWrap'");
    // The search view is both a field and the source of search calls, so after the cast this same
    // view also gets the watcher.
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'search'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Each change to the search text, deletions included, passes the whole current text to
      // target.search; the before and after callbacks do nothing.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.search(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.schedule_details, "field 'mScheduleDetails'");
    target.mScheduleDetails = finder.castView(view, R.id.schedule_details, "field 'mScheduleDetails'");
    view = finder.findRequiredView(source, R.id.schedule_source, "field 'mSourceView'");
    target.mSourceView = finder.castView(view, R.id.schedule_source, "field 'mSourceView'");
    view = finder.findRequiredView(source, R.id.schedule_destination, "field 'mDestinationView'");
    target.mDestinationView = finder.castView(view, R.id.schedule_destination, "field 'mDestinationView'");
    // The toolbar icon and the microphone only get click listeners and are not stored in fields,
    // so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.toolbar_icon, "method 'exit'");
    view.setOnClickListener(new RecentExitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_mic, "method 'callMic'");
    view.setOnClickListener(new RecentMicClickListener(this, target));
  }

  /**
   * Nulls every field bind filled, dropping the view references; the watcher and click listeners
   * stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mCoordinatorLayout = null;
    target.mViewPager = null;
    target.mViewPagerTab = null;
    target.mSearchWrap = null;
    target.mSearch = null;
    target.mScheduleDetails = null;
    target.mSourceView = null;
    target.mDestinationView = null;
  }
}
