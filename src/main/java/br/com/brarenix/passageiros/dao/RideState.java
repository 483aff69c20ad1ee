package br.com.brarenix.passageiros.dao;

public enum RideState {
    NIL, CAB_SCHEDULED, CAB_CONFIRMED, CLIENT_ABOARD, FINISHED;

    /**
     * A ride that has its cab and is not finished yet
     */
    public boolean isInProgress() {
        return this == CAB_CONFIRMED || this == CLIENT_ABOARD;
    }
}
