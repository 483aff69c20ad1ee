/*
 * Supplies the two profile pages and their titles. Position Constants.LAST_RIDES (0) gives the
 * personal-data fragment and title, and any other position gives the places fragment and title;
 * with a count of 2, that other position is 1. getItem builds a new fragment on each call, but
 * FragmentPagerAdapter calls it only when its FragmentManager holds no fragment for that position
 * yet.
 */
package br.com.brarenix.passageiros.fragments.pagers;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.fragments.ProfilePersonalDataPageFragment;
import br.com.brarenix.passageiros.fragments.ProfilePlacesPageFragment;
import br.com.brarenix.passageiros.utils.Constants;

public class ProfilePagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public ProfilePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == Constants.LAST_RIDES ? new ProfilePersonalDataPageFragment() :
                new ProfilePlacesPageFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == Constants.LAST_RIDES ? context.getString(R.string.personal_data) :
                context.getString(R.string.personal_places);
    }

}
