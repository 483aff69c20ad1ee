/*
 * Adapts a FlowStateListener to ActionListener so that a timer can end a flow: firing it calls
 * onFinish. Scheduler.runDelayed pairs it with an earlier onStart.
 */
package br.com.brarenix.passageiros.utils;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.listeners.FlowStateListener;

final class CompletionTask implements ActionListener {
    final FlowStateListener listener;

    CompletionTask(FlowStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction() {
        listener.onFinish();
    }
}
