// Stand-in for Google's Places autocomplete/details and Directions web services (https://maps.googleapis.com/maps/api), over places.json.
package br.com.brarenix.passageiros.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.Map;

public class MapsServer {
    private final JsonArray places;

    public MapsServer() throws IOException {
        InputStream in = MapsServer.class.getResourceAsStream("places.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get(System.getProperty("basedir", System.getProperty("user.dir")),
                    "stubs/server/br/com/brarenix/passageiros/stubs/places.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            places = JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    public String start() throws IOException {
        return StubServers.serve(this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Only the path and these query parameters are read, so any API key is ignored here,
        // unlike Google's web services, which answer REQUEST_DENIED when a request lacks a valid
        // key.
        Map<String, String> q = StubServers.query(exchange);
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = path.endsWith("/place/autocomplete/json") ? autocomplete(q.get("input"), q.get("components"))
                : path.endsWith("/place/details/json") ? details(q.get("placeid"))
                : path.endsWith("/directions/json") ? directions(q.get("origin"), q.get("destination")) : null;
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("status", "NOT_FOUND");
            StubServers.reply(exchange, 404, answer);
        } else {
            StubServers.reply(exchange, 200, answer);
        }
    }

    /** Places whose text holds every word of the input as the start of a word, ignoring case and accents. */
    private JsonObject autocomplete(String input, String components) {
        JsonObject answer = new JsonObject();
        JsonArray predictions = new JsonArray();
        String cleaned = plain(input == null ? "" : input).replaceAll("[^a-z0-9]+", " ").trim();
        String[] words = cleaned.isEmpty() ? new String[0] : cleaned.split(" ");
        // Only a single country filter works in this stub: Google accepts several joined by "|",
        // but here "country:br|country:pt" leaves "br|country:pt", which matches no country code.
        String country = components != null && components.startsWith("country:") ? components.substring(8) : null;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            String name = place.get("name").getAsString(), address = place.get("formatted_address").getAsString();
            StringBuilder text = new StringBuilder(name).append(' ').append(address);
            boolean inCountry = country == null;
            for (JsonElement c : place.getAsJsonArray("address_components")) {
                text.append(' ').append(c.getAsJsonObject().get("long_name").getAsString());
                inCountry |= c.getAsJsonObject().getAsJsonArray("types").toString().contains("\"country\"")
                        && c.getAsJsonObject().get("short_name").getAsString().equalsIgnoreCase(country);
            }
            String haystack = " " + plain(text.toString()).replaceAll("[^a-z0-9]+", " ");
            boolean match = inCountry && words.length > 0;
            for (String word : words) {
                match &= haystack.contains(" " + word);
            }
            if (match) {
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", address.startsWith(name) ? address : name + ", " + address);
                prediction.addProperty("place_id", place.get("place_id").getAsString());
                predictions.add(prediction);
            }
        }
        answer.add("predictions", predictions);
        answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        return answer;
    }

    private JsonObject details(String placeId) {
        JsonObject answer = new JsonObject();
        for (JsonElement place : places) {
            if (place.getAsJsonObject().get("place_id").getAsString().equals(placeId)) {
                answer.add("result", place);
            }
        }
        answer.addProperty("status", answer.has("result") ? "OK" : "NOT_FOUND");
        return answer;
    }

    /** One route with one leg; the way is taken as 1.3 times the straight line, driven at 30 km/h. */
    private JsonObject directions(String origin, String destination) {
        // Origin and destination must be "lat,lng" pairs here, and anything else throws, whereas
        // Google's Directions service also accepts addresses and place IDs.
        String[] from = origin.split(","), to = destination.split(",");
        double lat1 = Double.parseDouble(from[0].trim()), lng1 = Double.parseDouble(from[1].trim());
        double lat2 = Double.parseDouble(to[0].trim()), lng2 = Double.parseDouble(to[1].trim());
        int meters = (int) Math.round(1.3 * distance(lat1, lng1, lat2, lng2));
        int seconds = (int) Math.round(meters / (30 / 3.6));
        JsonObject leg = new JsonObject();
        leg.add("distance", amount(meters / 100 / 10.0 + " km", meters));
        leg.add("duration", amount(Math.max(1, seconds / 60) + " min", seconds));
        leg.add("start_location", location(lat1, lng1));
        leg.add("end_location", location(lat2, lng2));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject answer = new JsonObject();
        answer.add("routes", routes);
        answer.addProperty("status", "OK");
        return answer;
    }

    /** Great-circle distance in meters. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject amount(String text, int value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("text", text);
        amount.addProperty("value", value);
        return amount;
    }

    private static JsonObject location(double lat, double lng) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        return location;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }
}
