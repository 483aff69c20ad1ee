package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.FlowStepListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Listener for setting the flow state in the UI
 */
class FlowStateSetter implements FlowStepListener {
    
    final MainActivity activity;
    
    FlowStateSetter(MainActivity a) {
        activity = a;
    }

    @Override
    public void onStep(FlowState state) {
        // Forwards every reported step to showFlowState with no filtering.
        activity.showFlowState(state);
    }
}
