/*
 * Action that clears the busy flag and returns MainActivity to STATE_0; busy is cleared first,
 * before changeFlowState runs.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class ResetFlowCallback implements ActionListener {
  final MainActivity activity;

  ResetFlowCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.busy = false;
    this.activity.changeFlowState(FlowState.STATE_0);
  }
}
