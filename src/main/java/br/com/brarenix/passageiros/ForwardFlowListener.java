/*
 * Flow step listener that passes each state it receives straight to the activity's
 * changeFlowState, with no checks or side effects of its own.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.FlowStepListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Callback that receives a FlowState value
 */
class ForwardFlowListener implements FlowStepListener {
    final MainActivity activity;
    
    ForwardFlowListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onStep(FlowState state) {
        activity.changeFlowState(state);
    }
}
