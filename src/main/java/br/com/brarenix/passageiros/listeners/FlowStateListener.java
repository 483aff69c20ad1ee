/*
 * Two-step listener called when a flow transition starts and again when it finishes.
 */
package br.com.brarenix.passageiros.listeners;

public interface FlowStateListener {
    void onStart();

    void onFinish();
}
