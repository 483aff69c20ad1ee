package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.FlowStepListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Callback that steps the flow back to the given state
 */
class BackwardFlowListener implements FlowStepListener {
    final MainActivity activity;

    BackwardFlowListener(MainActivity a) {
        // The state arrives already chosen; this only asks the activity to return to it.
        activity = a;
    }

    @Override
    public void onStep(FlowState state) {
        MainActivity.callGoBackToState(activity, state);
    }
}
