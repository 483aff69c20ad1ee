/*
 * Checks that server error bodies parsed by Gson become the app's localized messages.
 * FieldErrorMessage is read from primaryMessage and fallbackMessage, and ErrorListMessage from
 * errorList.messages; each is mapped to a string resource through the context.
 */
package br.com.brarenix.passageiros.api.errors.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import br.com.brarenix.executiva.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageTest {

    @Test
    public void serverErrorsMapToTheirMessages() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();

        // With both fields present, the primary message decides the result and gives the
        // client-already-exist text.
        assertEquals(context.getString(R.string.error_client_already_exist), gson.fromJson(
                "{\"primaryMessage\":\"client already exist\",\"fallbackMessage\":\"has already been taken\"}",
                FieldErrorMessage.class).getErrorMessage(context));
        // Without primaryMessage, the fallback message alone is mapped.
        assertEquals(context.getString(R.string.error_email_has_already_been_taken), gson.fromJson(
                "{\"fallbackMessage\":\"email has already been taken\"}", FieldErrorMessage.class).getErrorMessage(context));
        // A list that holds both known texts gives the client-already-exist message.
        assertEquals(context.getString(R.string.error_client_already_exist), gson.fromJson(
                "{\"errorList\":{\"messages\":[\"client already exist\",\"has already been taken\"]}}",
                ErrorListMessage.class).getErrorMessage(context));
        // An empty message list falls back to error_default.
        assertEquals(context.getString(R.string.error_default), gson.fromJson(
                "{\"errorList\":{\"messages\":[]}}", ErrorListMessage.class).getErrorMessage(context));
    }
}
