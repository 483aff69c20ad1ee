/*
 * Feeds autocomplete predictions into the adapter bound to one address field. Each result is
 * paired with the field's text as it is when the result arrives, not when the query was sent;
 * failures are ignored and leave the list as it was.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.PredictionListener;
import br.com.brarenix.passageiros.custom.CustomAutoCompleteTextView;
import br.com.brarenix.passageiros.custom.adapters.AutoCompleteAdapter;
import br.com.brarenix.passageiros.dao.Prediction;

import java.util.ArrayList;

class PredictionsCallback implements PredictionListener {
  final MainActivity activity;
  final AutoCompleteAdapter adapter;
  final CustomAutoCompleteTextView view;

  PredictionsCallback(MainActivity activity, AutoCompleteAdapter adapter, CustomAutoCompleteTextView view) {
    this.activity = activity;
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void onPredictions(ArrayList<Prediction> predictions) {
    this.adapter.setPredictions(this.view.getText(), predictions);
  }
}
