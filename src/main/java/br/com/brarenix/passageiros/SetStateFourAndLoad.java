/*
 * Stores STATE_4 directly in the activity's flow state, without calling changeFlowState, and then
 * requests the route. The state is therefore set before the request starts.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Set flow state to state 4 and request the route
 */
class SetStateFourAndLoad implements ActionListener {

    final MainActivity activity;

    SetStateFourAndLoad(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        activity.flowState = FlowState.STATE_4;
        activity.requestRoute();
    }
}
