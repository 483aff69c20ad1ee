/*
 * Error message reporting primaryMessage when it is set and fallbackMessage otherwise, even if
 * that is null.
 */
package br.com.brarenix.passageiros.api.errors.model;

public class FieldErrorMessage extends ErrorMessage {
    String fallbackMessage;
    String primaryMessage;

    public FieldErrorMessage() {
    }

    @Override
    public String getRawMessage() {
        if (primaryMessage != null) {
            return primaryMessage;
        }
        return fallbackMessage;
    }
}
