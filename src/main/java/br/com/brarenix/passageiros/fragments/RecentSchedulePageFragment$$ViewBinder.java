/*
 * Binds the schedule page's views to the fragment's fields and wires its two buttons. bind looks
 * up each required view by id, casts it to the field's type and assigns it. The save view is both
 * stored and given a ScheduleSaveClickListener; the cancel view only gets a
 * ScheduleCancelClickListener. unbind clears the same twelve fields and leaves the listeners on
 * the views.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RecentSchedulePageFragment$$ViewBinder<T extends RecentSchedulePageFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout and uses the
    // description string in its message, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.wheel_wrap, "field 'mWheelWrap'");
    target.mWheelWrap = finder.castView(view, R.id.wheel_wrap, "field 'mWheelWrap'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
    view = finder.findRequiredView(source, R.id.switch_button, "field 'mSwitchCompat'");
    target.mSwitchCompat = finder.castView(view, R.id.switch_button, "field 'mSwitchCompat'");
    view = finder.findRequiredView(source, R.id.months, "field 'mMonths'");
    target.mMonths = finder.castView(view, R.id.months, "field 'mMonths'");
    view = finder.findRequiredView(source, R.id.days, "field 'mDays'");
    target.mDays = finder.castView(view, R.id.days, "field 'mDays'");
    view = finder.findRequiredView(source, R.id.years, "field 'mYears'");
    target.mYears = finder.castView(view, R.id.years, "field 'mYears'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDateLabel'");
    target.mDateLabel = finder.castView(view, R.id.date, "field 'mDateLabel'");
    view = finder.findRequiredView(source, R.id.schedule_hours, "field 'mScheduleHours'");
    target.mScheduleHours = finder.castView(view, R.id.schedule_hours, "field 'mScheduleHours'");
    view = finder.findRequiredView(source, R.id.schedule_minutes, "field 'mScheduleMinutes'");
    target.mScheduleMinutes = finder.castView(view, R.id.schedule_minutes, "field 'mScheduleMinutes'");
    // The view found here is reused below for the listener, so the cast field and the click target
    // are the same widget.
    view = finder.findRequiredView(source, R.id.save, "field 'mButton' and method 'save'");
    target.mButton = finder.castView(view, R.id.save, "field 'mButton'");
    view.setOnClickListener(new ScheduleSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel_wrap, "field 'mCancelWrap'");
    target.mCancelWrap = finder.castView(view, R.id.cancel_wrap, "field 'mCancelWrap'");
    view = finder.findRequiredView(source, R.id.cancel_loading, "field 'mCancelLoading'");
    target.mCancelLoading = finder.castView(view, R.id.cancel_loading, "field 'mCancelLoading'");
    // No field holds the cancel view; only its listener connects it, routing clicks to cancel.
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view.setOnClickListener(new ScheduleCancelClickListener(this, target));
  }

  /**
   * Clears the fields so the fragment no longer refers to the widgets once the view is gone; the
   * click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.mWheelWrap = null;
    target.mLoading = null;
    target.mSwitchCompat = null;
    target.mMonths = null;
    target.mDays = null;
    target.mYears = null;
    target.mDateLabel = null;
    target.mScheduleHours = null;
    target.mScheduleMinutes = null;
    target.mButton = null;
    target.mCancelWrap = null;
    target.mCancelLoading = null;
  }
}
