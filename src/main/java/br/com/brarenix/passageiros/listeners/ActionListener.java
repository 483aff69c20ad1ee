/*
 * Single-method callback with no arguments, run when an action happens.
 */
package br.com.brarenix.passageiros.listeners;

public interface ActionListener {
    void onAction();
}
