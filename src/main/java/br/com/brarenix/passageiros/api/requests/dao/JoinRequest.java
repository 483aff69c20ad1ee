/*
 * Request body wrapping a Client, in addition to GlobalParams' own fields.
 */
package br.com.brarenix.passageiros.api.requests.dao;

import br.com.brarenix.passageiros.dao.Client;

public class JoinRequest extends GlobalParams {
    private Client client;

    public JoinRequest(Client client) {
        this.client = client;
    }
}
