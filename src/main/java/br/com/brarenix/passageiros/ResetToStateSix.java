/*
 * Hides the loading indicator, then runs the activity's full flow change to STATE_6. It does not
 * touch the busy flag itself.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

class ResetToStateSix implements ActionListener {

    final MainActivity activity;

    ResetToStateSix(MainActivity a) {
        activity = a;
    }

    @Override
    public void onAction() {
        activity.hideLoading();
        activity.changeFlowState(FlowState.STATE_6);
    }
}
