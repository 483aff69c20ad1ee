/*
 * Action that clears MainActivity's busy flag, the flag FlowStateTransitionCallback sets while a
 * transition animates.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class ResetFlagCallback implements ActionListener {
  final MainActivity activity;

  ResetFlagCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.busy = false;
  }
}
