package br.com.brarenix.passageiros.dao;

/**
 * Google Places details answer
 */
public class DetailsResponse {
    private DetailedPlace result;

    public DetailedPlace getResult() {
        return result;
    }
}
