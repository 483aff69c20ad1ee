package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.api.errors.model.ErrorListMessage;
import br.com.brarenix.passageiros.api.errors.model.FieldErrorMessage;
import br.com.brarenix.passageiros.dao.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Delivers the register request's outcome to RegisterActivity: a User on success, or parsed error
 * bodies on failure.
 */
class RegisterRetrofitCallback implements Callback {
    final RegisterActivity activity;

    RegisterRetrofitCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        // The body is cast to User, so a response of any other type throws here.
        this.onUserSuccess((User) o, response);
    }

    public void onUserSuccess(User user, Response response) {
        activity.onUserLoaded(user);
    }

    @Override
    public void failure(RetrofitError error) {
        // The field-error shape is tried first, and the list shape only when that yields null, so
        // at most one is non-null. Failed parses are ignored, so both may reach showErrors as
        // null.
        ErrorListMessage errorList = null;
        FieldErrorMessage fieldErrors = null;
        try {
            fieldErrors = (FieldErrorMessage) error.getBodyAs(FieldErrorMessage.class);
        } catch (Exception ignored) {
        }
        try {
            if (fieldErrors == null) {
                errorList = (ErrorListMessage) error.getBodyAs(ErrorListMessage.class);
            }
        } catch (Exception ignored) {
        }

        activity.showErrors(fieldErrors, errorList);
    }
}
