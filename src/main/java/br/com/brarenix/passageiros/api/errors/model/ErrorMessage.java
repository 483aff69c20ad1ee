/*
 * Base error model that maps a raw message to a localized string. Subclasses supply getRawMessage,
 * and getErrorMessage matches known phrases to specific string resources.
 */
package br.com.brarenix.passageiros.api.errors.model;

import android.content.Context;

import br.com.brarenix.executiva.R;

public class ErrorMessage {

    public ErrorMessage() {
    }

    public String getRawMessage() {
        return "";
    }

    public String getErrorMessage(Context context) {
        String rawError = getRawMessage();
        // A null raw message, which FieldErrorMessage can return, skips the phrase checks and gets
        // the default error.
        if (rawError != null) {
            if (rawError.contains("client already exist")) {
                return context.getString(R.string.error_client_already_exist);
            } else if (rawError.contains("has already been taken")) {
                return context.getString(R.string.error_email_has_already_been_taken);
            }
        }

        return context.getString(R.string.error_default);
    }
}
