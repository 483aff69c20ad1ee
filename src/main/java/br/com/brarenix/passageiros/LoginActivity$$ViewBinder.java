/*
 * Binds LoginActivity's annotated view fields to views found in the given source, and wires the
 * Facebook and Google button clicks to listeners that hold the activity. Each lookup goes through
 * findRequiredView, so a missing id fails binding with a message naming the field, and castView
 * reports a view of the wrong type the same way. bind must run after the layout is inflated, as
 * LoginActivity.onCreate does after setContentView. unbind reverses the field assignments.
 */
package br.com.brarenix.passageiros;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.login.widget.LoginButton;
import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.gms.common.SignInButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mCoordinatorLayout = ((CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'"), R.id.coordinator_layout, "field 'mCoordinatorLayout'"));
        target.mSheetLayout = ((SheetLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_sheet, "field 'mSheetLayout'"), R.id.bottom_sheet, "field 'mSheetLayout'"));
        target.mLoading = ((CircularProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoading'"), R.id.loading, "field 'mLoading'"));
        target.mSheetLayoutImage = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_sheet, "field 'mSheetLayoutImage'"), R.id.image_sheet, "field 'mSheetLayoutImage'"));
        target.mLoginButton = ((LoginButton) finder.castView((View) finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton'"), R.id.login_button, "field 'mLoginButton'"));
        // The Facebook and Google views are fetched once and reused for both the field and the
        // click listener, which is why the lookup description names both the field and the method.
        View view = (View) finder.findRequiredView(source, R.id.facebook_login, "field 'mFacebookLogin' and method 'facebookLogin'");
        target.mFacebookLogin = (Button) finder.castView(view, R.id.facebook_login, "field 'mFacebookLogin'");
        // The description above names method 'facebookLogin', matching the @OnClick handler on
        // LoginActivity; the listener gets both this binder and the target.
        view.setOnClickListener(new LoginFacebookClickListener(this, target));
        target.mSignInButton = (SignInButton) finder.castView((View) finder.findRequiredView(source, R.id.sign_in_button, "field 'mSignInButton'"), R.id.sign_in_button, "field 'mSignInButton'");
        view = (View) finder.findRequiredView(source, R.id.google_login, "field 'mGoogleLogin' and method 'googleLogin'");
        target.mGoogleLogin = (Button) finder.castView(view, R.id.google_login, "field 'mGoogleLogin'");
        // Likewise pairs with the googleLogin @OnClick handler.
        view.setOnClickListener(new LoginGoogleClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the activity keeps no view references; the click
        // listeners set on the views are not removed here.
        target.mCoordinatorLayout = null;
        target.mSheetLayout = null;
        target.mLoading = null;
        target.mSheetLayoutImage = null;
        target.mLoginButton = null;
        target.mFacebookLogin = null;
        target.mSignInButton = null;
        target.mGoogleLogin = null;
    }
}
