package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.StateListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Listener for setting the flow state in the UI
 */
class FlowStateSetter implements StateListener {
    
    final MainActivity activity;
    
    FlowStateSetter(MainActivity a) {
        activity = a;
    }

    @Override
    public void a(FlowState state) {
        activity.showFlowState(state);
    }
}
