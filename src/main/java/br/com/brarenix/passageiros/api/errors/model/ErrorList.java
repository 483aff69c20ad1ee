/*
 * Wraps a list of error message strings, exposed through a getter only.
 */
package br.com.brarenix.passageiros.api.errors.model;

import java.util.ArrayList;

class ErrorList {
    private ArrayList<String> messages;

    public ArrayList<String> getMessages() {
        return messages;
    }
}
