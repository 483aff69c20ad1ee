/*
 * Action run when an origin is required but absent; it shows an error snackbar with insert_origin
 * on the activity's coordinator layout.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

class OriginMissingCallback implements ActionListener {
  final MainActivity activity;

  OriginMissingCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    ViewUtils.showErrorSnackbarRes(this.activity.mCoordinatorLayout, R.string.insert_origin);
  }
}
