package br.com.brarenix.passageiros.listeners;

public interface FlowStateListener {
    void a();

    void b();
}
