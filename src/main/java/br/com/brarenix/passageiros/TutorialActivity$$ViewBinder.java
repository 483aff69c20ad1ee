/*
 * Binds TutorialActivity's views and click handlers in ButterKnife's ViewBinder form. bind looks
 * up each required view by id, casts it into the matching field, and attaches listeners for
 * skipping and paging; unbind sets the eight view fields back to null. Each listener holds both
 * this binder and the target.
 */
package br.com.brarenix.passageiros;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.OpenSansTextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.github.fabtransitionactivity.SheetLayout;

public class TutorialActivity$$ViewBinder<T extends TutorialActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; findRequiredView fails with the quoted description
    // when an id is not found in the source.
    View view;
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'mSheetLayout'");
    // castView checks the found view against the field type and reports the same description on a
    // mismatch.
    target.mSheetLayout = finder.<SheetLayout>castView(view, R.id.bottom_sheet, "field 'mSheetLayout'");
    view = finder.findRequiredView(source, R.id.image_sheet, "field 'mSheetLayoutImage'");
    target.mSheetLayoutImage = finder.<ImageView>castView(view, R.id.image_sheet, "field 'mSheetLayoutImage'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.<ViewPager>castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.first_indicator, "field 'mFirstIndicator'");
    target.mFirstIndicator = finder.<ImageView>castView(view, R.id.first_indicator, "field 'mFirstIndicator'");
    view = finder.findRequiredView(source, R.id.second_indicator, "field 'mSecondIndicator'");
    target.mSecondIndicator = finder.<ImageView>castView(view, R.id.second_indicator, "field 'mSecondIndicator'");
    view = finder.findRequiredView(source, R.id.third_indicator, "field 'mThirdIndicator'");
    target.mThirdIndicator = finder.<ImageView>castView(view, R.id.third_indicator, "field 'mThirdIndicator'");
    view = finder.findRequiredView(source, R.id.skip_text, "field 'mSkipText'");
    target.mSkipText = finder.<OpenSansTextView>castView(view, R.id.skip_text, "field 'mSkipText'");
    // The skip button is both stored in a field and wired to skipTutorial, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.skip_tutorial, "field 'mSkipTutorial' and method 'skipTutorial'");
    target.mSkipTutorial = finder.<FloatingActionButton>castView(view, R.id.skip_tutorial, "field 'mSkipTutorial'");
    view.setOnClickListener(new TutorialSkipClickListener(this, target));
    // The page arrows are never stored in fields; only their click listeners are set, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.page_left, "method 'pageLeft'");
    view.setOnClickListener(new TutorialPageLeftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.page_right, "method 'pageRight'");
    view.setOnClickListener(new TutorialPageRightClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only fields are cleared; the click listeners stay attached to their views.
    target.mSheetLayout = null;
    target.mSheetLayoutImage = null;
    target.mPager = null;
    target.mFirstIndicator = null;
    target.mSecondIndicator = null;
    target.mThirdIndicator = null;
    target.mSkipText = null;
    target.mSkipTutorial = null;
  }
}
