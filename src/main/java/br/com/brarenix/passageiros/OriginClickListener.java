/*
 * Click handler that copies a fixed text into the origin field and hides the snackbar; unlike the
 * destination handler it only sets the text.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class OriginClickListener implements View.OnClickListener {
  final MainActivity activity;
  final String text;

  OriginClickListener(MainActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    this.activity.mOriginEditText.setText(this.text);
    this.activity.hideSnackbar();
  }
}
