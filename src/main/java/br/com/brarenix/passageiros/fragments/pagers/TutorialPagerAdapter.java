/*
 * Three-page tutorial pager in which each page is a new TutorialPageFragment, told apart only by
 * its position stored under Constants.BUNDLE_POSITION. For example, getItem(2) yields a fragment
 * whose arguments hold 2.
 */
package br.com.brarenix.passageiros.fragments.pagers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import br.com.brarenix.passageiros.fragments.TutorialPageFragment;
import br.com.brarenix.passageiros.utils.Constants;

public class TutorialPagerAdapter extends FragmentPagerAdapter {

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        Bundle args = new Bundle();
        args.putInt(Constants.BUNDLE_POSITION, position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
