/*
 * Receives the outcome of a place prediction lookup: either onFailure, or onPredictions with the
 * list of results.
 */
package br.com.brarenix.passageiros.listeners;

import br.com.brarenix.passageiros.dao.Prediction;

import java.util.ArrayList;

public interface PredictionListener {
    void onFailure();

    void onPredictions(ArrayList<Prediction> predictions);
}
