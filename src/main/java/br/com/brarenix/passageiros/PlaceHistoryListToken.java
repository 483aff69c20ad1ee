/*
 * Gson type token for List<HistoryItem>; subclassing TypeToken keeps the generic element type
 * available at runtime.
 */
package br.com.brarenix.passageiros;

import com.google.gson.reflect.TypeToken;

import br.com.brarenix.passageiros.custom.models.HistoryItem;

import java.util.List;

class PlaceHistoryListToken extends TypeToken<List<HistoryItem>> {
  final MainActivity activity;

  PlaceHistoryListToken(MainActivity activity) {
    this.activity = activity;
  }
}
