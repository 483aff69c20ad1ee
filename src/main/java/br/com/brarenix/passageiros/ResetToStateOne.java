package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.b.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class ResetToStateOne implements ActionListener {

    final MainActivity activity;

    ResetToStateOne(MainActivity a) {
        activity = a;
    }

    @Override
    public void a() {
        activity.busy = false;
        activity.flowState = FlowState.STATE_1;
        activity.showFlowState(FlowState.STATE_0);
    }
}
