package br.com.brarenix.passageiros.dao;

public class Leg {
    private Duration duration;

    public Duration getDuration() {
        return duration;
    }

    /**
     * Travel time of the leg, in seconds
     */
    public static class Duration {
        private int value;

        public int getValue() {
            return value;
        }
    }
}
