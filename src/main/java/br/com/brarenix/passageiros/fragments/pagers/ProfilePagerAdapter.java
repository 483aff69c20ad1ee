package br.com.brarenix.passageiros.fragments.pagers;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.fragments.ProfilePersonalDataPageFragment;
import br.com.brarenix.passageiros.fragments.ProfilePlacesPageFragment;
import br.com.brarenix.passageiros.utils.Constants;

public class ProfilePagerAdapter extends at {
    private Context context;

    public ProfilePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment a(int position) {
        return position == Constants.LAST_RIDES ? new ProfilePersonalDataPageFragment() :
                new ProfilePlacesPageFragment();
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public CharSequence b(int position) {
        return position == Constants.LAST_RIDES ? context.getString(R.string.personal_data) :
                context.getString(R.string.personal_places);
    }

}
