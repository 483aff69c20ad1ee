package br.com.brarenix.passageiros.dao;

/**
 * Answer of the cab request status: the ride and the cab serving it
 */
public class CabStatus {
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        private Cab cab;

        private Ride ride;

        public Cab getCab() {
            return cab;
        }

        public Ride getRide() {
            return ride;
        }
    }
}
