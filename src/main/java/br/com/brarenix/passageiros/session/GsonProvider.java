/*
 * Lazily creates one shared Gson instance on the first request and returns that same instance on
 * every later call.
 */
package br.com.brarenix.passageiros.session;

import com.google.gson.Gson;

public class GsonProvider {
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
