/*
 * Retrofit request interceptor that adds Content-Type and Accept headers to every outgoing
 * request, declaring that each one sends and expects JSON.
 */
package br.com.brarenix.passageiros.api.requests.client;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;

public class HeaderInterceptor implements RequestInterceptor {
	private static final String TAG = HeaderInterceptor.class.getSimpleName();

	public HeaderInterceptor() {
	}

	@Override
	public void intercept(RequestFacade request) {
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Accept", "application/json");
	}
}
