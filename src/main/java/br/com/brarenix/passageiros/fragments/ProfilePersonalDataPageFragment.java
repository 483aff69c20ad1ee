/*
 * Profile page for editing name, email and phone. After the view is inflated and bound, the fields
 * are filled from the session user and the hosting screen's name and picture are refreshed.
 * Pressing save validates the fields, locks the button behind a progress indicator and sends an
 * edit request for the current user. The base class outcome methods unlock the button again.
 */
package br.com.brarenix.passageiros.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.ProfileActivity;
import br.com.brarenix.passageiros.api.requests.client.ApiClients;
import br.com.brarenix.passageiros.api.requests.dao.EditRequest;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.dao.Client;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ProfilePersonalDataPageFragment extends ProfileBasePageFragment {

    @Bind(R.id.profile_name)
    MaterialEditText mProfileName;

    @Bind(R.id.profile_email)
    MaterialEditText mProfileEmail;

    @Bind(R.id.profile_phone)
    MaterialEditText mProfilePhone;

    // Every field is checked, so each invalid one shows its own error.
    private boolean validateForm() {
        boolean error = false;

        error = ViewUtils.validateMaterialRequired(mProfileName, getString(R.string.error_profile_name)) ? true : error;
        error = ViewUtils.validateMaterialEmail(mProfileEmail, getString(R.string.error_profile_invalid_email)) ? error : true;
        error = ViewUtils.validateMaterialRequired(mProfilePhone, getString(R.string.error_profile_phone)) ? true : error;

        // Returns true only when none of the three checks set error.
        return !error;
    }

    private void populateFields() {
        // Reads the session user on each call, so a user must already be set before this page's
        // view is created.
        mProfileName.setText(UserSession.getUser().getName());
        mProfileEmail.setText(UserSession.getUser().getEmail());
        mProfilePhone.setText(UserSession.getUser().getPhone());

        ProfileActivity profileActivity = (ProfileActivity) getActivity();

        // Header views are touched only when the fragment is attached to a profile screen that has
        // a coordinator layout.
        if (profileActivity != null && profileActivity.getCoordinatorLayout() != null) {
            profileActivity.getProfileName().setText(UserSession.getUser().getName());

            // Picasso shows the placeholder drawable while the picture loads.
            Picasso.with(profileActivity)
                    .load(UserSession.getPictureUrl())
                    .placeholder(R.drawable.side_menu_profile_placeholder)
                    .into(profileActivity.getProfileImage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.profile_personal_data, container, false);
        // Binding before returning is what makes the fields non-null by the time onViewCreated
        // calls populateFields.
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
        if (validateForm()) {
            mLoading.setVisibility(View.VISIBLE);
            // Disabling save blocks a second request while one is in flight; it is re-enabled by
            // resetProgress.
            mSave.setEnabled(false);

            // The Client is built from name, email and phone, in that order.
            Client client = new Client(mProfileName.getText().toString(),
                    mProfileEmail.getText().toString(),
                    mProfilePhone.getText().toString());
            EditRequest request = new EditRequest(client);

            // The callback is given this fragment. The user id comes from the session, not from
            // the form.
            ApiClients.getRideService().editClient(UserSession.getUser().getId(), request, new ProfileUserCallback(this));
        }
    }
}
