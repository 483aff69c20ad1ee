/*
 * Posted with a delay after a destination search finds no places. It shows STATE_3 through the
 * activity's showStateWithCallback.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Returns the flow to state three
 */
class ShowDestinationErrorTask implements Runnable {

    final DestinationPredictionsCallback parent;

    ShowDestinationErrorTask(DestinationPredictionsCallback p) {
        parent = p;
    }

    @Override
    public void run() {
        parent.activity.showStateWithCallback(FlowState.STATE_3);
    }
}
