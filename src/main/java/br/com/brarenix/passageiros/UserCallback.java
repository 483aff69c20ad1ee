/*
 * Retrofit callback for a user fetch. On success it first stores the user in the session and then
 * restores any ride in progress. A failure only prints the stack trace.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.dao.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * User Callback for user updates
 */
class UserCallback implements Callback {
    
    final MainActivity activity;

    UserCallback(MainActivity a) {
        activity = a;
    }
    
    public void handleUser(User user, Response response) {
        // update user session
        UserSession.setUser(user);
        // restore customer ride
        activity.restoreRideInProgress();
    }
    
    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
    }

    @Override
    public void success(Object o, Response response) {
        handleUser((User) o, response);
    }
}
