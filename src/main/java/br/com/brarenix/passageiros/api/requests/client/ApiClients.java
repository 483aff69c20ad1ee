/*
 * Lazily builds and caches two Retrofit ApiService instances, one for the ride API and one for the
 * maps API. Each gets its own OkHttp client with 60-second read and connect timeouts, logging
 * turned off, and HeaderInterceptor for JSON headers. The base URL is read from a system property,
 * with a built-in default when the property is unset. After the first call, each getter returns
 * the cached instance, so later property changes have no effect.
 */
package br.com.brarenix.passageiros.api.requests.client;

import java.util.concurrent.TimeUnit;

import br.com.brarenix.passageiros.api.requests.service.ApiService;

import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ApiClients {
    private static ApiService rideService;
    private static ApiService mapsService;

    public static ApiService getRideService() {
        if (rideService == null) {
            final OkHttpClient client = new OkHttpClient();
            client.setReadTimeout(60, TimeUnit.SECONDS);
            client.setConnectTimeout(60, TimeUnit.SECONDS);

            rideService = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .setEndpoint(System.getProperty("ride.api.url", "https://api.ride-dispatch.example"))
                    .setClient(new OkClient(client))
                    .setRequestInterceptor(new HeaderInterceptor())
                    .build()
                    .create(ApiService.class);
        }

        return rideService;
    }

    public static ApiService getMapsService() {
        if (mapsService == null) {
            final OkHttpClient client = new OkHttpClient();
            client.setReadTimeout(60, TimeUnit.SECONDS);
            client.setConnectTimeout(60, TimeUnit.SECONDS);

            // Both fields are built from the same ApiService interface, so every endpoint exists
            // on both. A call only makes sense on the instance whose base URL serves that path.
            mapsService = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .setEndpoint(System.getProperty("maps.api.url", "https://maps.googleapis.com/maps/api"))
                    .setClient(new OkClient(client))
                    .setRequestInterceptor(new HeaderInterceptor())
                    .build()
                    .create(ApiService.class);
        }

        return mapsService;
    }
}
