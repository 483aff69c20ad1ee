package br.com.brarenix.passageiros.dao;

import br.com.brarenix.passageiros.listeners.FlowStepListener;

/**
 * Steps of the main screen: 0 origin search, 1 origin entered, 2 origin reset, 3 destination search,
 * 4 destination entered, 5 route shown, 6 ride details, 7 ride requested, 8 cab confirmed, 9 directions changed
 */
public enum FlowState {
    STATE_0, STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6, STATE_7, STATE_8, STATE_9;

    /**
     * Hands the step before the given one to the listener (none before the first)
     */
    public void stepBackward(FlowState state, FlowStepListener listener) {
        if (state.ordinal() > 0) {
            // Relies on declaration order: reordering or inserting constants changes which step
            // comes before; STATE_0 calls nothing.
            listener.onStep(values()[state.ordinal() - 1]);
        }
    }
}
