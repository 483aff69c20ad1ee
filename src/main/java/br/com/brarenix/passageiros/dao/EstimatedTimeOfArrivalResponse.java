/*
 * The routes list as deserialized; it is null when the answer carries no routes field.
 */
package br.com.brarenix.passageiros.dao;

import java.util.List;

/**
 * Google Directions answer
 */
public class EstimatedTimeOfArrivalResponse {
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }
}
