package br.com.brarenix.passageiros.session;

import android.os.Bundle;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            // An Address's extras Bundle holds JDK internals that a Java 17 VM keeps closed to reflection: leave it out
            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                public boolean shouldSkipField(FieldAttributes f) { return f.getDeclaredClass() == Bundle.class; }
                public boolean shouldSkipClass(Class<?> c) { return false; }
            }).create();
        }
        return gson;
    }
}
