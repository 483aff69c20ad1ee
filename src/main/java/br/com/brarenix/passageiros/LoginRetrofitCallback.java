package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.passageiros.dao.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Finishes the login request. Both outcomes hide the loading view; success then passes the User to
 * the activity, while failure logs the error and expands the sheet's fab.
 */
class LoginRetrofitCallback implements Callback {
    final LoginActivity activity;

    LoginRetrofitCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        // The body is cast to User, so a response of any other type throws here.
        this.onUserSuccess((User) o, response);
    }

    public void onUserSuccess(User user, Response response) {
        activity.mLoading.setVisibility(View.GONE);
        activity.onUserLoaded(user);
    }

    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
        activity.mLoading.setVisibility(View.GONE);
        activity.mSheetLayout.expandFab();
    }
}
