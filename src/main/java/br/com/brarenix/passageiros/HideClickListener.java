/*
 * Click handler whose only effect is to hide MainActivity's snackbar.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class HideClickListener implements View.OnClickListener {
  final MainActivity activity;

  HideClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.hideSnackbar();
  }
}
