/*
 * Backs a three-tab rides pager whose fragments are created once, together with the adapter, and
 * returned again on every getItem call, so the getters reach the same instances the pager shows.
 * Tab 0 (LAST_RIDES) and tab 1 (SCHEDULED_RIDES) are both RecentRecentPageFragment and differ only
 * in the RideState stored under BUNDLE_STATE in their arguments; tab 2 is the schedule page.
 */
package br.com.brarenix.passageiros.fragments.pagers;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.dao.RideState;
import br.com.brarenix.passageiros.fragments.RecentRecentPageFragment;
import br.com.brarenix.passageiros.fragments.RecentSchedulePageFragment;
import br.com.brarenix.passageiros.utils.Constants;

public class RecentPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private RecentRecentPageFragment recentFragment = new RecentRecentPageFragment();
    private RecentRecentPageFragment scheduledFragment = new RecentRecentPageFragment();
    private RecentSchedulePageFragment scheduleFragment = new RecentSchedulePageFragment();

    public RecentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

        // Arguments are set here in the constructor, before getItem can hand either fragment to
        // the FragmentManager.
        Bundle recentBundle = new Bundle();
        recentBundle.putSerializable(Constants.BUNDLE_STATE, RideState.NIL);
        recentFragment.setArguments(recentBundle);

        Bundle scheduledBundle = new Bundle();
        scheduledBundle.putSerializable(Constants.BUNDLE_STATE, RideState.CAB_SCHEDULED);
        scheduledFragment.setArguments(scheduledBundle);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns scheduleFragment; with a count of 3, that means
        // position 2. getPageTitle follows the same order.
        return position == Constants.LAST_RIDES ? recentFragment : position == Constants.SCHEDULED_RIDES ?
                scheduledFragment : scheduleFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == Constants.LAST_RIDES ? context.getString(R.string.recent) :
                position == Constants.SCHEDULED_RIDES ? context.getString(R.string.scheduled) :
                        context.getString(R.string.schedule);
    }

    public RecentRecentPageFragment getRecentFragment() {
        return recentFragment;
    }

    public RecentRecentPageFragment getScheduledFragment() {
        return scheduledFragment;
    }

    public RecentSchedulePageFragment getScheduleFragment() {
        return scheduleFragment;
    }
}
