// Starts the stand-ins for the ride backend and Google's web services on 127.0.0.1 and points ApiClients at them.
package br.com.brarenix.passageiros.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServers {
    public static RideServer ride;
    public static MapsServer maps;

    /** Starts both servers once and sets `ride.api.url` and `maps.api.url`. */
    public static synchronized void startAll() throws IOException {
        if (ride == null) {
            ride = new RideServer();
            maps = new MapsServer();
            System.setProperty("ride.api.url", ride.start());
            System.setProperty("maps.api.url", maps.start());
        }
    }

    static String serve(HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                reply(exchange, 422, error(String.valueOf(e.getMessage())));
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** An error body as the app reads it: FieldErrorMessage's message and ErrorListMessage's list. */
    static JsonObject error(String message) {
        JsonObject list = new JsonObject();
        list.add("messages", new JsonArray());
        list.getAsJsonArray("messages").add(message);
        JsonObject error = new JsonObject();
        error.addProperty("primaryMessage", message);
        error.add("errorList", list);
        return error;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static JsonElement body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
