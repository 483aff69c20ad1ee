/*
 * Clears the busy flag and stores STATE_1 as the flow state while displaying STATE_0. Afterwards
 * the stored state and the shown screen differ.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class ResetToStateOne implements ActionListener {

    final MainActivity activity;

    ResetToStateOne(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        activity.busy = false;
        activity.flowState = FlowState.STATE_1;
        activity.showFlowState(FlowState.STATE_0);
    }
}
