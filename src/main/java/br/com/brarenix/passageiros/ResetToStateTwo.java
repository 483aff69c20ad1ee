package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Callback that clears the busy flag and changes the flow state to state 2
 */
class ResetToStateTwo implements ActionListener {

    final MainActivity activity;

    ResetToStateTwo(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        // Clears busy before the change to STATE_2, so the flag is already false when
        // changeFlowState runs.
        activity.busy = false;
        activity.changeFlowState(FlowState.STATE_2);
    }
}
