/*
 * The predictions list is null until deserialization fills it, and it stays null if the answer
 * lacks that field.
 */
package br.com.brarenix.passageiros.dao;

import java.util.ArrayList;

/**
 * Google Places autocomplete answer
 */
public class AutoCompleteResponse {
    private ArrayList<Prediction> predictions;

    public ArrayList<Prediction> getPredictions() {
        return predictions;
    }
}
