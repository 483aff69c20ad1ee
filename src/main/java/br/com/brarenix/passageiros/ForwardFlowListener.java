package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.StateListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Callback that receives a FlowState value
 */
class FlowStateListener implements StateListener {
    final MainActivity activity;
    
    FlowStateListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void a(FlowState state) {
        activity.changeFlowState(state);
    }
}
