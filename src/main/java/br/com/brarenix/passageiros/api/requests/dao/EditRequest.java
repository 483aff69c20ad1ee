/*
 * Request body wrapping the Client whose details a client edit sends.
 */
package br.com.brarenix.passageiros.api.requests.dao;

import br.com.brarenix.passageiros.dao.Client;

public class EditRequest extends GlobalParams {
    private Client client;

    public EditRequest(Client client) {
        this.client = client;
    }
}
