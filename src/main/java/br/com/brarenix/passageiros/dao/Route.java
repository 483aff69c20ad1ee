/*
 * Route made of legs, as read from the directions JSON.
 */
package br.com.brarenix.passageiros.dao;

import java.util.List;

public class Route {
    private List<Leg> legs;

    public List<Leg> getLegs() {
        return legs;
    }
}
