/*
 * Request body carrying the id of the ride to cancel.
 */
package br.com.brarenix.passageiros.api.requests.dao;

public class CancelRequest extends GlobalParams {
    private Integer id;

    public CancelRequest(Integer id) {
        this.id = id;
    }
}
