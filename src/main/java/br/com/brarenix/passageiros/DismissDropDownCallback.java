/*
 * Action that closes the autocomplete drop-down of MainActivity's origin field; it leaves the text
 * and the adapter untouched.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class DismissDropDownCallback implements ActionListener {
  final MainActivity activity;

  DismissDropDownCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.mOriginEditText.dismissDropDown();
  }
}
