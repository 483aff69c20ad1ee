package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class ResetToStateThree implements ActionListener {
    
    final MainActivity activity;

    ResetToStateThree(MainActivity a) {
        activity = a;
    }
    
    @Override
    public void a() {
        activity.busy = false;
        activity.flowState = FlowState.STATE_4;
        activity.showFlowState(FlowState.STATE_3);
    }
}
