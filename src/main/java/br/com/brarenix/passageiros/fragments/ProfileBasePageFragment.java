/*
 * Shared base for profile pages that holds the loading indicator and save button and ends a save
 * attempt either way. Both outcome methods first reset the progress state, then show a snackbar on
 * the hosting profile screen when that screen has a coordinator layout.
 */
package br.com.brarenix.passageiros.fragments;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.ProfileActivity;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.dao.User;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.Bind;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ProfileBasePageFragment extends Fragment {

    @Bind(R.id.loading)
    CircularProgressBar mLoading;

    @Bind(R.id.save)
    Button mSave;

    /**
     * Undoes the in-progress state that a save sets, hiding the indicator and letting the user
     * press save again.
     */
    protected void resetProgress() {
        mLoading.setVisibility(View.GONE);
        mSave.setEnabled(true);
    }

    protected void onProfileSaved(User user) {
        resetProgress();

        ProfileActivity profileActivity = (ProfileActivity) getActivity();

        // The snackbar is skipped when the fragment is detached or the layout is missing, but the
        // session update below still runs.
        if (profileActivity != null && profileActivity.getCoordinatorLayout() != null) {
            ViewUtils.showSuccessSnackbar(profileActivity.getCoordinatorLayout(), R.string.success_saving_data);
        }

        // The session copy is replaced with the user passed in, so later reads see the saved data.
        UserSession.setUser(user);
    }

    /**
     * errorMessage is a string resource id, passed as is to the snackbar helper.
     */
    protected void showErrorMessage(int errorMessage) {
        resetProgress();

        ProfileActivity profileActivity = (ProfileActivity) getActivity();

        if (profileActivity != null && profileActivity.getCoordinatorLayout() != null) {
            ViewUtils.showErrorSnackbarRes(profileActivity.getCoordinatorLayout(), errorMessage);
        }
    }
}
