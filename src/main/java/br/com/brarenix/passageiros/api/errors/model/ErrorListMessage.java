/*
 * Error message whose raw text is the first ErrorList entry, or an empty string when none exists.
 */
package br.com.brarenix.passageiros.api.errors.model;

public class ErrorListMessage extends ErrorMessage {
    ErrorList errorList;

    public ErrorListMessage() {
    }

    @Override
    public String getRawMessage() {
        return (errorList != null && errorList.getMessages() != null
                && errorList.getMessages().size() > 0) ? errorList.getMessages().get(0) : "";
    }

}
