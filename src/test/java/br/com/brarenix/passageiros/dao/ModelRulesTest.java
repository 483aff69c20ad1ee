/*
 * Checks two model rules without Android: how FlowState steps back, and how Ride derives its
 * RideState, including whether that state counts as in progress, from the fields present in its
 * JSON.
 */
package br.com.brarenix.passageiros.dao;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelRulesTest {

    @Test
    public void backStepsToThePreviousStateAndStopsAtTheStart() {
        List<FlowState> steps = new ArrayList<>();
        for (FlowState state : FlowState.values()) {
            // Each state steps back from itself and passes the result to the callback; one
            // callback per state is expected, nine in all.
            state.stepBackward(state, steps::add);
        }
        // 1 and 3 back to the start (0, 2), 4 and 6 back to the destination search (3, 5), 7 and 8 to the cancel (6, 7)
        assertEquals(List.of(FlowState.STATE_0, FlowState.STATE_1, FlowState.STATE_2, FlowState.STATE_3, FlowState.STATE_4,
                FlowState.STATE_5, FlowState.STATE_6, FlowState.STATE_7, FlowState.STATE_8), steps);
    }

    @Test
    public void rideStateComesFromTheRideDataAsTheServerSendsIt() {
        // Each JSON adds the field that marks the next stage: none, scheduled_at, cab_id,
        // boarded_at, then finished_at.
        String[] json = {
                "{}",
                "{\"scheduled_at\":\"2030-01-02T10:00:00Z\"}",
                "{\"scheduled_at\":\"2030-01-02T10:00:00Z\",\"cab_id\":7}",
                "{\"cab_id\":7,\"boarded_at\":\"2030-01-02T10:05:00Z\"}",
                "{\"cab_id\":7,\"boarded_at\":\"2030-01-02T10:05:00Z\",\"finished_at\":\"2030-01-02T10:30:00Z\"}"};
        RideState[] states = {RideState.NIL, RideState.CAB_SCHEDULED, RideState.CAB_CONFIRMED, RideState.CLIENT_ABOARD, RideState.FINISHED};
        // Only the confirmed and aboard states count as in progress; the scheduled and finished
        // states do not.
        boolean[] inProgress = {false, false, true, true, false};
        for (int i = 0; i < json.length; i++) {
            Ride ride = new Gson().fromJson(json[i], Ride.class);
            // The JSON text serves as the failure message, so a failure names the case that broke.
            assertEquals(json[i], states[i], ride.getRideState());
            assertEquals(json[i], inProgress[i], ride.getRideState().isInProgress());
        }
    }
}
