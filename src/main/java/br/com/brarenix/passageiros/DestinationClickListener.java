/*
 * Click handler that submits a fixed destination text to the activity with the flag true, then
 * hides the snackbar.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class DestinationClickListener implements View.OnClickListener {
  final MainActivity activity;
  final String text;

  DestinationClickListener(MainActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    this.activity.handleDestinationText(this.text, true);
    this.activity.hideSnackbar();
  }
}
