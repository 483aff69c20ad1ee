/*
 * Retrofit interface of asynchronous calls: each method returns void and hands the parsed response
 * or the failure to its Callback. It covers ride dispatch and cancellation, joining, point
 * creation, client edits and lookups, ride status and price. It also covers place autocomplete,
 * place details and directions. Paths are relative to the base URL of the ApiClients instance
 * used, so each call must go through the service that serves it.
 */
package br.com.brarenix.passageiros.api.requests.service;

import br.com.brarenix.passageiros.api.requests.dao.CallRideRequest;
import br.com.brarenix.passageiros.api.requests.dao.CancelRequest;
import br.com.brarenix.passageiros.api.requests.dao.EditRequest;
import br.com.brarenix.passageiros.api.requests.dao.JoinRequest;
import br.com.brarenix.passageiros.api.requests.dao.PointRequest;
import br.com.brarenix.passageiros.dao.AutoCompleteResponse;
import br.com.brarenix.passageiros.dao.CabStatus;
import br.com.brarenix.passageiros.dao.DetailsResponse;
import br.com.brarenix.passageiros.dao.EstimateValue;
import br.com.brarenix.passageiros.dao.EstimatedTimeOfArrivalResponse;
import br.com.brarenix.passageiros.dao.Point;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.SuccessResponse;
import br.com.brarenix.passageiros.dao.User;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ApiService {
    @POST("/clients/dispatch_ride")
    void dispatchRide(@Body CallRideRequest request, Callback<Ride> callback);

    @POST("/clients/cancel_ride")
    void cancelRide(@Body CancelRequest cancelRequest, Callback<SuccessResponse> callback);

    @POST("/clients/join")
    void joinRide(@Body JoinRequest request, Callback<User> callback);

    @POST("/clients/create_point")
    void createPoint(@Body PointRequest pointRequest, Callback<Point> callback);

    /**
     * The id fills the {id} segment, so editing client 42 sends PUT /clients/42.json with the
     * EditRequest as its JSON body.
     */
    @PUT("/clients/{id}.json")
    void editClient(@Path("id") Integer id, @Body EditRequest editRequest, Callback<User> callback);

    /**
     * Unlike the POST bodies built on GlobalParams, status sends the company id and access token
     * as query parameters. Here the company id is an Integer, not a String.
     */
    @GET("/cab_request/status")
    void getCabStatus(@Query("id") Integer id, @Query("identifier") String rideIdentifier, @Query("company_id") Integer companyId, @Query("access_token") String accessToken, Callback<CabStatus> responseCallback);

    /**
     * The company id fills the path and distance goes in the query, so company X at distance 5000
     * requests /companies/X/ride_price?distance=5000.
     */
    @GET("/companies/{company_id}/ride_price")
    void getRidePrice(@Path("company_id") String companyId, @Query("distance") int distance, Callback<EstimateValue> responseCallback);

    @GET("/place/autocomplete/json")
    void autocompletePlace(@Query("components") String components, @Query("language") String language, @Query("input") String input, @Query("key") String mapsKey, Callback<AutoCompleteResponse> autoCompleteCallback);

    @GET("/directions/json")
    void getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("google_maps_key") String mapsKey, Callback<EstimatedTimeOfArrivalResponse> timeOfArrivalCallback);

    @GET("/clients/me")
    void getClientMe(@Query("company_id") String companyId, @Query("access_token") String accessToken, Callback<User> userCallback);

    @GET("/place/details/json")
    void getPlaceDetails(@Query("language") String language, @Query("placeid") String placeId, @Query("key") String mapsKey, Callback<DetailsResponse> detailsResponseCallback);
}
