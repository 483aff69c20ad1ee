/*
 * Action that hides the soft keyboard, using the origin text field as the view passed to
 * ViewUtils.hideKeyboard.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

class HideOriginKeyboardCallback implements ActionListener {
  final MainActivity activity;

  HideOriginKeyboardCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    ViewUtils.hideKeyboard(this.activity, this.activity.mOriginEditText);
  }
}
