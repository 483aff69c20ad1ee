/*
 * Receives the FlowState that a flow step moves to; FlowState.stepBackward passes it the state
 * before the current one.
 */
package br.com.brarenix.passageiros.listeners;

import br.com.brarenix.passageiros.dao.FlowState;

public interface FlowStepListener {
    void onStep(FlowState state);
}
