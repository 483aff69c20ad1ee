/*
 * Clears the busy flag and stores STATE_4 as the flow state while showing the STATE_3 screen.
 * Afterwards the stored state and the displayed state differ.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class ResetToStateThree implements ActionListener {
    
    final MainActivity activity;

    ResetToStateThree(MainActivity a) {
        activity = a;
    }
    
    @Override
    public void onAction() {
        activity.busy = false;
        activity.flowState = FlowState.STATE_4;
        activity.showFlowState(FlowState.STATE_3);
    }
}
