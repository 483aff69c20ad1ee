/*
 * Handles the result of a user update for the personal data page. A received user is passed to the
 * fragment as saved. A failure either shows the default error or reports the session's stored user
 * as saved.
 */
package br.com.brarenix.passageiros.fragments;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.dao.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ProfileUserCallback implements Callback<User> {

    final ProfilePersonalDataPageFragment fragment;

    ProfileUserCallback(ProfilePersonalDataPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // An empty body or a 422 status keeps the stored user as saved
        if (retrofitError.getResponse() == null
                || (!"{}".equals(retrofitError.getBody())
                && retrofitError.getResponse().getStatus() != 422)) {
            // Reached when there is no HTTP response at all, or when the body is not {} and the
            // status is not 422, for example a 500 with a JSON error body.
            fragment.showErrorMessage(R.string.error_default);
        } else {
            fragment.onProfileSaved(UserSession.getUser());
        }
    }

    @Override
    public void success(User user, Response response) {
        onUserReceived(user, response);
    }

    public void onUserReceived(User user, Response response) {
        fragment.onProfileSaved(user);
    }
}
