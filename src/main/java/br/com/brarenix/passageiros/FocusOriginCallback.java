package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

class FocusOriginCallback implements ActionListener {
  final MainActivity activity;

  FocusOriginCallback(MainActivity activity) {
    this.activity = activity;
    return;
  }

  @Override
  public void onAction() {
    ViewUtils.hideKeyboard(this.activity, this.activity.mOriginEditText);
    return;
  }
}
