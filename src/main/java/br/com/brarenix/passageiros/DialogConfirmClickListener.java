/*
 * Click handler for a dialog's confirm button: the activity first dismisses the dialog, and only
 * then cancels the pending request.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
  final MainActivity activity;
  final com.afollestad.materialdialogs.MaterialDialog dialog;

  DialogConfirmClickListener(MainActivity activity, com.afollestad.materialdialogs.MaterialDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.activity.onDialogDismissed(this.dialog);
    this.activity.cancelRequest();
  }
}
