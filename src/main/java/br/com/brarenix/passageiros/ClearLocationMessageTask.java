/*
 * Posted with a delay after an origin search finds no places. It shows STATE_0 again through the
 * owning callback's activity.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.dao.FlowState;

/**
 * Returns the flow to state zero
 */
class ClearLocationMessageTask implements Runnable {

    final OriginPredictionsCallback parent;

    ClearLocationMessageTask(OriginPredictionsCallback p) {
        parent = p;
    }

    @Override
    public void run() {
        parent.activity.showFlowState(FlowState.STATE_0);
    }
}
