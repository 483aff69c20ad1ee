package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Chains an action with a state update
 */
class ChainedAction implements ActionListener {

    final FlowState state;
    final ActionListener next;
    final MainActivity activity;

    ChainedAction(MainActivity a, FlowState s, ActionListener n) {
        state = s;
        next = n;
        activity = a;
    }

    /**
     * Views are updated before busy is cleared and the state stored; next runs last, after both
     * are set.
     */
    @Override
    public void onAction() {
        // update views
        activity.updateViews(state);
        // clear busy flag and store the state
        activity.busy = false;
        activity.flowState = state;
        // execute chained callback
        next.onAction();
    }
}
