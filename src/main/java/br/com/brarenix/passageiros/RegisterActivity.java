/*
 * Prefills the name and e-mail fields from the "LoginCredentials" preferences, then validates the
 * form and sends a JoinRequest through the ride service. While the request is in flight, the
 * spinner is shown and the button is disabled. The request's callback is given this activity.
 * onUserLoaded stores the user in UserSession and expands the sheet, and when that animation ends,
 * RegisterNavigationListener runs after a delay. showErrors undoes the loading state and shows one
 * message in a snackbar.
 */
package br.com.brarenix.passageiros;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.api.errors.model.ErrorListMessage;
import br.com.brarenix.passageiros.api.errors.model.FieldErrorMessage;
import br.com.brarenix.passageiros.api.requests.client.ApiClients;
import br.com.brarenix.passageiros.api.requests.dao.JoinRequest;
import br.com.brarenix.passageiros.dao.Client;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.User;
import br.com.brarenix.passageiros.listeners.TutorialView;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.fabtransitionactivity.SheetLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Completes the sign up of a user unknown to the backend, then opens the main screen
 */
public class RegisterActivity extends BaseActivity implements TutorialView {
    @Bind(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.register_name) MaterialEditText mName;
    @Bind(R.id.register_email) MaterialEditText mEmail;
    @Bind(R.id.register_phone) MaterialEditText mPhone;
    @Bind(R.id.register) Button mRegister;
    @Bind(R.id.loading) CircularProgressBar mLoading;
    @Bind(R.id.bottom_sheet) SheetLayout mSheetLayout;
    @Bind(R.id.image_sheet) ImageView mSheetLayoutImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mSheetLayout.setFab(mSheetLayoutImage);
        mSheetLayout.setFabAnimationEndListener(this);
        // If a key is missing, its field starts empty.
        SharedPreferences credentials = getSharedPreferences("LoginCredentials", MODE_PRIVATE);
        mName.setText(credentials.getString("UserName", ""));
        mEmail.setText(credentials.getString("UserEmail", ""));
    }

    // Every field is checked, so each invalid one shows its own error.
    private boolean validateForm() {
        // The flag reads validateMaterialRequired as "has an error" and validateMaterialEmail as
        // "is valid", hence the swapped ternaries. For example, a blank name sets the flag to
        // true, a valid e-mail keeps it true, and a filled phone keeps it true, so the form fails.
        boolean error = ViewUtils.validateMaterialRequired(mName, getString(R.string.error_profile_name));
        error = ViewUtils.validateMaterialEmail(mEmail, getString(R.string.error_profile_invalid_email)) ? error : true;
        error = ViewUtils.validateMaterialRequired(mPhone, getString(R.string.error_profile_phone)) ? true : error;
        return !error;
    }

    @OnClick(R.id.register)
    void register() {
        if (validateForm()) {
            ViewUtils.hideKeyboardAll(this, mName, mEmail, mPhone);
            mLoading.setVisibility(View.VISIBLE);
            // The button is re-enabled only in showErrors, so a second join cannot start while one
            // is pending, and it stays disabled after a success.
            mRegister.setEnabled(false);
            Client client = new Client(mName.getText().toString(), mEmail.getText().toString(), mPhone.getText().toString());
            ApiClients.getRideService().joinRide(new JoinRequest(client), new RegisterRetrofitCallback(this));
        }
    }

    void onUserLoaded(User user) {
        mLoading.setVisibility(View.GONE);
        // Both ride lists must be non-null. Each ride's state is set before the user goes into the
        // session, so readers of the session get rides with their state already set.
        for (Ride ride : user.getLastRides()) {
            ride.setRideState();
        }
        for (Ride ride : user.getScheduledRides()) {
            ride.setRideState();
        }
        UserSession.setUser(user);
        // The expansion ends in onFabAnimationEnd, which was registered in onCreate, so navigation
        // happens only after the user is stored.
        mSheetLayout.expandFab();
    }

    void showErrors(FieldErrorMessage fieldErrors, ErrorListMessage errorList) {
        mLoading.setVisibility(View.GONE);
        mRegister.setEnabled(true);
        // Field errors take precedence over the error list. When both are null, the message falls
        // back to R.string.error_default.
        String message = fieldErrors != null ? fieldErrors.getErrorMessage(this)
                : errorList != null ? errorList.getErrorMessage(this) : getString(R.string.error_default);
        ViewUtils.showErrorSnackbar(mCoordinatorLayout, message);
    }

    @Override
    public void onFabAnimationEnd() {
        runAfterDelay(new RegisterNavigationListener(this));
    }
}
