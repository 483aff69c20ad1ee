/*
 * Profile page for the stored home and work addresses. On view creation it reads two JSON strings
 * from preferences, turns them into Address objects and shows a one-line street text for each.
 * Saving replaces both array entries with empty addresses, shows the loading bar and hands this
 * fragment to a background task.
 */
package br.com.brarenix.passageiros.fragments;

import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.utils.CommonUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Locale;

public class ProfilePlacesPageFragment extends ProfileBasePageFragment {

    @Bind(R.id.places_home)
    MaterialEditText mPlacesHome;

    @Bind(R.id.places_work)
    MaterialEditText mPlacesWork;

    /**
     * Index 0 is home and index 1 is work, in both populateFields and saveForm.
     */
    Address addresses[] = new Address[2];
    /**
     * These hold the formatted street lines last written into the two fields.
     */
    String homeAddressText = "";
    String workAddressText = "";

    private void populateFields() {
        // An empty default is used when nothing has been stored under the key.
        String home = Prefs.getString("homeAddress", "");
        String work = Prefs.getString("workAddress", "");

        addresses[0] = GsonProvider.getGson().fromJson(home, Address.class);
        addresses[1] = GsonProvider.getGson().fromJson(work, Address.class);

        homeAddressText = CommonUtils.formatStreetLine(addresses[0]);
        workAddressText = CommonUtils.formatStreetLine(addresses[1]);

        mPlacesHome.setText(homeAddressText);
        mPlacesWork.setText(workAddressText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.profile_my_places, container, false);
        // Binding here ensures the fields exist before populateFields runs in onViewCreated.
        ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateFields();
    }

    @OnClick(R.id.save)
    void saveForm() {
        // Both entries become new Address objects with the device locale, discarding those read in
        // populateFields.
        addresses[0] = new Address(Locale.getDefault());
        addresses[1] = new Address(Locale.getDefault());

        mLoading.setVisibility(View.VISIBLE);

        // The task is given this fragment.
        PlacesSaveTask task = new PlacesSaveTask(this);

        task.execute();
    }
}
