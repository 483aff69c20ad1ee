/*
 * Guards paging on the recent screen: moving past page 1 is allowed only while an item is being
 * edited, and the search bar and schedule details crossfade as that happens.
 */
package br.com.brarenix.passageiros;

import android.support.v4.view.ViewPager;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.utils.ViewUtils;

class RecentPageChangeListener implements ViewPager.OnPageChangeListener {
    final RecentActivity activity;

    RecentPageChangeListener(RecentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // This is true only while dragging from page 1 toward page 2.
        boolean isScrolling = position == 1 && positionOffsetPixels > 0;

        if (!isScrolling || activity.editingItem != null) {

            if (isScrolling) {
                // The views crossfade by the drag fraction; for example, an offset of 0.25 gives
                // the search bar 0.75 and the details 0.25.
                activity.mSearchWrap.setAlpha(1 - positionOffset);
                activity.mScheduleDetails.setAlpha(positionOffset);
            } else {
                activity.mSearchWrap.setAlpha(position != 2 ? 1 : 0);
                activity.mScheduleDetails.setAlpha(position != 2 ? 0 : 1);
            }

            // Page 2 is recorded as 1, so a later snap-back returns to page 1.
            activity.currentPage = position != 2 ? position : 1;
        } else {
            // Leaving page 1 with no item being edited hides the keyboard, snaps back to the
            // recorded page and shows an error.
            ViewUtils.hideKeyboard(activity, activity.mSearch);
            activity.mViewPager.setCurrentItem(activity.currentPage);
            ViewUtils.showErrorSnackbarRes(activity.mCoordinatorLayout, R.string.error_editing_recent);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }
}
