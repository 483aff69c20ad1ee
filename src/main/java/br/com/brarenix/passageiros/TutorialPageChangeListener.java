/*
 * Keeps the tutorial activity's page index in step with the pager and refreshes its indicators
 * when a page is selected.
 */
package br.com.brarenix.passageiros;

import android.support.v4.view.ViewPager;

class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    final TutorialActivity activity;

    TutorialPageChangeListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before updateIndicators runs, so the activity already holds the
        // selected page at refresh time.
        activity.pageIndex = position;
        activity.updateIndicators();
    }
}
