/*
 * Action that sets the flow state to STATE_6 at once and asks MainActivity for a delayed move on
 * to STATE_7.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class StateAdvanceCallback implements ActionListener {
  final MainActivity activity;

  StateAdvanceCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.flowState = FlowState.STATE_6;
    this.activity.changeStateDelayed(FlowState.STATE_7);
  }
}
