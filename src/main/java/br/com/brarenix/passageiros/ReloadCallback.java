/*
 * Action whose only effect is hiding MainActivity's soft keyboard.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class ReloadCallback implements ActionListener {
  final MainActivity activity;

  ReloadCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.hideKeyboard();
  }
}
