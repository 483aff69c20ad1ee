/*
 * Login screen that signs the user in with Facebook or Google, then loads the client profile from
 * the ride API, stores it and animates on to the next screen. onCreate binds the views and wires
 * both providers. The plain Facebook and Google buttons forward to the SDK buttons mLoginButton
 * and mSignInButton, while hideLoginButtons and showLoginButtons toggle all four during and after
 * an attempt. Results return through onActivityResult, routed by request code, and Google sign-in
 * may pass through a GET_ACCOUNTS permission request before GoogleTokenTask runs. onUserLoaded
 * saves the user as JSON and expands the sheet, whose animation end schedules
 * LoginNavigationListener.
 */
package br.com.brarenix.passageiros;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.api.requests.client.ApiClients;
import br.com.brarenix.passageiros.listeners.TutorialView;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.User;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.pixplicity.easyprefs.library.Prefs;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements android.support.v4.app.ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, TutorialView, GoogleApiClient.OnConnectionFailedListener {
    @Bind({R.id.coordinator_layout})
    CoordinatorLayout mCoordinatorLayout;
    @Bind({R.id.facebook_login})
    Button mFacebookLogin;
    @Bind({R.id.google_login})
    Button mGoogleLogin;
    @Bind({R.id.loading})
    CircularProgressBar mLoading;
    @Bind({R.id.login_button})
    LoginButton mLoginButton;
    @Bind({R.id.bottom_sheet})
    SheetLayout mSheetLayout;
    @Bind({R.id.image_sheet})
    ImageView mSheetLayoutImage;
    @Bind({R.id.sign_in_button})
    SignInButton mSignInButton;
    /**
     * Created in setupFacebookLogin; onActivityResult forwards every request code other than the
     * null and Google codes to it, so it must exist before any result arrives.
     */
    private com.facebook.CallbackManager facebookCallbackManager;
    /**
     * Built with enableAutoManage, so connecting and disconnecting follow this activity's
     * lifecycle; handleGoogleError may still disconnect it early.
     */
    GoogleApiClient googleApiClient;

    /**
     * Builds profile extras from a Facebook Graph response. The picture URL is formed from the
     * required "id", while first_name, last_name and email are copied only when present. Returns
     * null when "id" is absent or the URL is malformed. For id "42", profile_pic ends in
     * /42/picture?width=200&height=150.
     */
    Bundle buildFacebookProfileBundle(JSONObject jSONObject) {
        try {
            Bundle bundle = new Bundle();
            String id = jSONObject.getString("id");
            try {
                bundle.putString("profile_pic", new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150").toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }
            if (jSONObject.has("first_name")) {
                bundle.putString("first_name", jSONObject.getString("first_name"));
            }
            if (jSONObject.has("last_name")) {
                bundle.putString("last_name", jSONObject.getString("last_name"));
            }
            if (jSONObject.has("email")) {
                bundle.putString("email", jSONObject.getString("email"));
            }
            return bundle;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Name and email are saved whenever an account comes back, before success is checked. A result
     * with no account just restores the buttons and shows no error.
     */
    private void handleSignInResult(GoogleSignInResult googleSignInResult) {
        if (googleSignInResult.getSignInAccount() != null) {
            saveCredentials(googleSignInResult.getSignInAccount().getDisplayName(), googleSignInResult.getSignInAccount().getEmail());
            if (googleSignInResult.isSuccess()) {
                // GET_ACCOUNTS is requested with code 103 only when it is not granted and no
                // rationale is due. In every other case, including denied-with-rationale, the
                // profile task runs at once.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.GET_ACCOUNTS") != PackageManager.PERMISSION_GRANTED
                        && !android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.GET_ACCOUNTS")) {
                    android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.GET_ACCOUNTS"}, 103);
                } else {
                    runGoogleProfileTask();
                }
            } else {
                handleGoogleError();
            }
        } else {
            showLoginButtons();
        }
    }

    private void setupGoogleSignIn() {
        // translationZ exists only from Lollipop onward; raising the sheet far above the buttons
        // keeps it drawn over them when it expands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFacebookLogin.setTranslationZ(1.0f);
            mGoogleLogin.setTranslationZ(1.0f);
            mSheetLayout.setTranslationZ(100.0f);
        }
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // Sign-in and Plus share one client, and connection failures arrive in onConnectionFailed.
        this.googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, options).addApi(Plus.API).build();
        // This is the same view as mSignInButton. Its scopes come from the email-requesting
        // options, and its clicks reach onClick, the one place that starts Google sign-in.
        SignInButton signInButton = (SignInButton) findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        signInButton.setScopes(options.getScopeArray());
        signInButton.setOnClickListener(this);
    }

    private void startGoogleSignIn() {
        // The result returns to onActivityResult under GOOGLE_SIGN_IN_CODE.
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(this.googleApiClient), Constants.GOOGLE_SIGN_IN_CODE);
    }

    private void runGoogleProfileTask() {
        new GoogleTokenTask(this).execute();
    }

    /**
     * Unlike onConnectionFailed, this does not show the login buttons again.
     */
    final void handleGoogleError() {
        ViewUtils.showErrorSnackbarRes(this.mCoordinatorLayout, R.string.error_google);
        if (this.googleApiClient.isConnected()) {
            this.googleApiClient.disconnect();
        }
    }

    /**
     * Each past and scheduled ride has setRideState called before serialising, so the stored JSON
     * carries that state. The user is stored under "taxiSimpleUser", and the expanding sheet then
     * leads to onFabAnimationEnd.
     */
    void onUserLoaded(User user) {
        Iterator it = user.getLastRides().iterator();
        while (it.hasNext()) {
            ((Ride) it.next()).setRideState();
        }
        it = user.getScheduledRides().iterator();
        while (it.hasNext()) {
            ((Ride) it.next()).setRideState();
        }
        Prefs.putString("taxiSimpleUser", GsonProvider.getGson().toJson(user));
        this.mSheetLayout.expandFab();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ViewUtils.showErrorSnackbarRes(this.mCoordinatorLayout, R.string.error_google);
        showLoginButtons();
    }

    /**
     * Written to the private "LoginCredentials" preferences. apply() writes in the background, and
     * a null name or email removes that key, as SharedPreferences does for null strings.
     */
    public void saveCredentials(String name, String email) {
        SharedPreferences.Editor edit = getSharedPreferences("LoginCredentials", MODE_PRIVATE).edit();
        edit.putString("UserName", name);
        edit.putString("UserEmail", email);
        edit.apply();
    }

    @OnClick({R.id.facebook_login})
    void facebookLogin() {
        // Delegates to the SDK button so that its registered FacebookLoginCallback handles the
        // outcome.
        this.mLoginButton.performClick();
    }

    @OnClick({R.id.google_login})
    void googleLogin() {
        // Goes through onClick with the SDK button, so the Google path has a single entry point.
        onClick(this.mSignInButton);
    }

    void setupFacebookLogin() {
        this.facebookCallbackManager = com.facebook.CallbackManager.Factory.create();
        this.mLoginButton.registerCallback(this.facebookCallbackManager, new FacebookLoginCallback(this));
    }

    public void setupSheetLayout() {
        // The image becomes the sheet's FAB, and this activity hears when its animation ends.
        this.mSheetLayout.setFab(this.mSheetLayoutImage);
        this.mSheetLayout.setFabAnimationEndListener(this);
    }

    @Override
    public void onFabAnimationEnd() {
        // Navigation waits for BaseActivity's fixed delay.
        runAfterDelay(new LoginNavigationListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under NULL_REQUEST_CODE shrinks the sheet back to its FAB.
        if (requestCode == Constants.NULL_REQUEST_CODE) {
            this.mSheetLayout.contractFab();
        } else if (requestCode == Constants.GOOGLE_SIGN_IN_CODE) {
            // A null result is ignored, and the buttons hidden in onClick stay hidden.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                handleSignInResult(result);
            }
        } else {
            // All other codes go to the Facebook SDK, which recognises its own login requests.
            this.facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_in_button:
                // The buttons are hidden before the Google screen opens, so a second attempt
                // cannot start meanwhile.
                hideLoginButtons();
                startGoogleSignIn();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The Facebook SDK is initialised before setContentView inflates LoginButton, and
        // ButterKnife binds before the setup methods that use the bound fields.
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setupFacebookLogin();
        setupSheetLayout();
        setupGoogleSignIn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 103 matches the request in handleSignInResult; the profile task runs whether or not the
        // permission was granted.
        if (requestCode == 103) {
            runGoogleProfileTask();
        }
    }

    public void handleFacebookError() {
        // Shows the error, then makes all four login controls usable again.
        ViewUtils.showErrorSnackbarRes(this.mCoordinatorLayout, R.string.error_facebook);
        showLoginButtons();
    }

    void fetchUser() {
        // Sends the stored "access_token", or an empty string if none is saved;
        // LoginRetrofitCallback receives the reply.
        this.mLoading.setVisibility(View.VISIBLE);
        ApiClients.getRideService().getClientMe("YOUR_APP_KEY", Prefs.getString("access_token", ""), new LoginRetrofitCallback(this));
    }

    /**
     * Hides and disables both the plain buttons and the SDK buttons; showLoginButtons restores
     * exactly these twelve properties.
     */
    public void hideLoginButtons() {
        this.mSignInButton.setVisibility(View.GONE);
        this.mSignInButton.setClickable(false);
        this.mSignInButton.setEnabled(false);
        this.mFacebookLogin.setVisibility(View.GONE);
        this.mFacebookLogin.setClickable(false);
        this.mFacebookLogin.setEnabled(false);
        this.mGoogleLogin.setVisibility(View.GONE);
        this.mGoogleLogin.setClickable(false);
        this.mGoogleLogin.setEnabled(false);
        this.mLoginButton.setVisibility(View.GONE);
        this.mLoginButton.setClickable(false);
        this.mLoginButton.setEnabled(false);
    }

    public void showLoginButtons() {
        this.mSignInButton.setVisibility(View.VISIBLE);
        this.mSignInButton.setClickable(true);
        this.mSignInButton.setEnabled(true);
        this.mFacebookLogin.setVisibility(View.VISIBLE);
        this.mFacebookLogin.setClickable(true);
        this.mFacebookLogin.setEnabled(true);
        this.mGoogleLogin.setVisibility(View.VISIBLE);
        this.mGoogleLogin.setClickable(true);
        this.mGoogleLogin.setEnabled(true);
        this.mLoginButton.setVisibility(View.VISIBLE);
        this.mLoginButton.setClickable(true);
        this.mLoginButton.setEnabled(true);
    }
}
