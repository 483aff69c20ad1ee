// Stand-in for the ride backend (https://api.ride-dispatch.example): clients by access token, points, rides and their cabs, in memory.
package br.com.brarenix.passageiros.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RideServer {
    private static final int COMPANY_ID = 1;
    private static final String[] DRIVERS = {"Carlos Souza", "Ana Ribeiro", "João Pereira"};
    private static final String[] CARS = {"Toyota Corolla prata", "Chevrolet Onix branco", "Volkswagen Voyage preto"};
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<Integer, JsonObject> points = new HashMap<>();
    private final Map<Integer, JsonObject> cabs = new HashMap<>();
    private final Set<Integer> checked = new HashSet<>();
    private int nextId = 1;

    public String start() throws IOException {
        return StubServers.serve(this::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = StubServers.query(exchange);
        JsonObject body = "GET".equals(exchange.getRequestMethod()) ? new JsonObject() : StubServers.body(exchange).getAsJsonObject();
        String token = body.has("access_token") ? body.get("access_token").getAsString() : q.get("access_token");
        JsonObject user = users.get(token);
        JsonObject answer = new JsonObject();
        if (path.matches("/companies/[^/]+/ride_price")) {
            answer.addProperty("normal_price", Math.round((4500 + 2.75 * Integer.parseInt(q.get("distance"))) * 100) / 100.0);
        } else if (path.equals("/clients/join")) {
            answer = join(token, body.getAsJsonObject("client"));
        } else if (user == null || path.matches("/clients/\\d+\\.json") && !path.equals("/clients/" + user.get("id") + ".json")) {
            answer = null;
        } else if (path.equals("/clients/me")) {
            answer = user;
        } else if (path.matches("/clients/\\d+\\.json")) {
            answer = edit(user, body.getAsJsonObject("client"));
        } else if (path.equals("/clients/create_point")) {
            answer = body.getAsJsonObject("point").deepCopy();
            answer.addProperty("id", nextId);
            points.put(nextId++, answer);
        } else if (path.equals("/clients/dispatch_ride")) {
            answer = dispatch(user, body);
        } else if (path.equals("/cab_request/status")) {
            answer = status(user, q.get("id"), q.get("identifier"));
        } else if (path.equals("/clients/cancel_ride")) {
            JsonObject ride = ride(user, body.get("id").getAsString());
            user.getAsJsonArray("last_rides").remove(ride);
            user.getAsJsonArray("scheduled_rides").remove(ride);
            answer = ride == null ? null : answer;
        } else {
            answer = null;
        }
        if (answer == null) {
            StubServers.reply(exchange, 404, StubServers.error("not found"));
        } else {
            StubServers.reply(exchange, 200, answer);
        }
    }

    /** Creates the user of the access token from the client's data. */
    public JsonObject join(String token, JsonObject client) {
        if (token == null || token.isEmpty() || users.containsKey(token)) {
            throw new IllegalStateException("client already exist");
        }
        JsonObject user = edit(new JsonObject(), client);
        user.addProperty("id", nextId++);
        user.add("last_rides", new JsonArray());
        user.add("scheduled_rides", new JsonArray());
        users.put(token, user);
        return user;
    }

    private JsonObject edit(JsonObject user, JsonObject client) {
        for (String field : new String[]{"name", "email", "phone"}) {
            if (field.equals("email")) {
                for (JsonObject other : users.values()) {
                    if (other != user && other.has("email") && other.get("email").equals(client.get("email"))) {
                        throw new IllegalStateException("email has already been taken");
                    }
                }
            }
            if (client.has(field)) {
                user.add(field, client.get(field));
            }
        }
        return user;
    }

    /** A scheduled ride waits with its date; any other gets a cab near its source at once. */
    private JsonObject dispatch(JsonObject user, JsonObject request) {
        JsonObject source = points.get(request.get("source_id").getAsInt());
        if (source == null) {
            throw new IllegalStateException("source not found");
        }
        int id = nextId++;
        JsonObject ride = new JsonObject();
        ride.addProperty("id", id);
        ride.addProperty("identifier", String.format("R%06d", id));
        ride.addProperty("company_id", COMPANY_ID);
        ride.add("source", source);
        ride.add("destination", request.has("destination_id") ? points.get(request.get("destination_id").getAsInt()) : null);
        ride.addProperty("updated_at", now());
        if (request.has("scheduled_at") && !request.get("scheduled_at").getAsString().isEmpty()) {
            ride.add("scheduled_at", request.get("scheduled_at"));
            user.getAsJsonArray("scheduled_rides").add(ride);
        } else {
            JsonObject cab = new JsonObject();
            int cabId = nextId++;
            cab.addProperty("id", cabId);
            cab.addProperty("name", DRIVERS[cabId % DRIVERS.length]);
            cab.addProperty("car_model", CARS[cabId % CARS.length]);
            cab.addProperty("lat", source.get("latitude").getAsDouble() + 0.008);
            cab.addProperty("lng", source.get("longitude").getAsDouble() - 0.006);
            cabs.put(cabId, cab);
            ride.addProperty("cab_id", cabId);
            user.getAsJsonArray("last_rides").add(ride);
        }
        return ride;
    }

    /** The ride and its cab; a ride with a cab moves one step per check after the first: client aboard, finished. */
    private JsonObject status(JsonObject user, String id, String identifier) {
        JsonObject ride = ride(user, id);
        if (ride == null || !ride.get("identifier").getAsString().equals(identifier)) {
            return null;
        }
        if (ride.has("cab_id") && !ride.has("finished_at") && !checked.add(ride.get("id").getAsInt())) {
            ride.addProperty(ride.has("boarded_at") ? "finished_at" : "boarded_at", now());
            ride.addProperty("updated_at", now());
        }
        JsonObject response = new JsonObject();
        response.add("ride", ride);
        response.add("cab", ride.has("cab_id") ? cabs.get(ride.get("cab_id").getAsInt()) : null);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return answer;
    }

    private static JsonObject ride(JsonObject user, String id) {
        for (String list : new String[]{"last_rides", "scheduled_rides"}) {
            for (JsonElement ride : user.getAsJsonArray(list)) {
                if (ride.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return ride.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
