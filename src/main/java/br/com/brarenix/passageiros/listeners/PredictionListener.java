package br.com.brarenix.passageiros.listeners;

import br.com.brarenix.passageiros.dao.Prediction;

import java.util.ArrayList;

public interface PredictionListener {
    void a();

    void a(ArrayList<Prediction> predictions);
}
