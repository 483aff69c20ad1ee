/*
 * Name, email and phone of a client, fixed at construction and exposed by no getters.
 */
package br.com.brarenix.passageiros.dao;

public class Client {
    private String name;

    private String email;

    private String phone;

    public Client(String name, String email, String phone) {
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
}
