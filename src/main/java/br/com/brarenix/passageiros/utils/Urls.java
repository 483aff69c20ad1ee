/*
 * Endpoint paths, base addresses and parameter names for the ride service and for Google Maps web
 * services. Client paths are built by prefixing URL_CLIENTS, and the Google paths are built from
 * PLACE and JSON, so changing one of those base pieces moves every path built on it. Braced
 * segments such as {id} and {company_id} are placeholders that are filled in for each request.
 */
package br.com.brarenix.passageiros.utils;

public class Urls {

    /**
     * Client endpoints
     */
    private static final String URL_CLIENTS = "/clients";
    /**
     * Resolves to /clients/me; the cancel, dispatch, create-point and join paths below follow the
     * same pattern.
     */
    public static final String URL_ME = URL_CLIENTS + "/me";
    public static final String URL_CANCEL_RIDE = URL_CLIENTS + "/cancel_ride";
    public static final String URL_DISPATCH_RIDE = URL_CLIENTS + "/dispatch_ride";
    public static final String URL_CREATE_POINT = URL_CLIENTS + "/create_point";
    public static final String URL_JOIN = URL_CLIENTS + "/join";
    /**
     * Like URL_ESTIMATE_PRICE, this path does not sit under /clients.
     */
    public static final String URL_CHECK_RIDE = "/cab_request/status";

    /**
     * Filling {id} with 42 gives /clients/42.json; PARAM_EDIT_ID has the same name as that
     * placeholder.
     */
    public static final String URL_EDIT = URL_CLIENTS + "/{id}.json";
    /**
     * The {company_id} segment has the same name as PARAM_COMPANY_ID.
     */
    public static final String URL_ESTIMATE_PRICE = "/companies/{company_id}/ride_price";

    public static final String COMPANY_ID = "YOUR_COMPANY_ID";
    /**
     * An oauth2: prefix followed by a single scope.
     */
    public static final String SIGN_IN_SCOPES = "oauth2:https://www.googleapis.com/auth/userinfo.profile";
    public static final String PARAM_INPUT = "input";
    /**
     * Each ride-service path above is relative and starts with a slash.
     */
    public static final String BASE_URL = "https://rides.example";

    /**
     * Google Apis
     */
    public static final String ETA_BASE_URL = "https://maps.googleapis.com/maps/api";
    public static final String PLACE = "/place";
    public static final String JSON = "/json";
    /**
     * Resolves to /place/autocomplete/json; DETAILS and PLACES resolve to /place/details/json and
     * /place/nearbysearch/json.
     */
    public static final String AUTOCOMPLETE = PLACE + "/autocomplete" + JSON;
    /**
     * Resolves to /directions/json, outside the /place group.
     */
    public static final String ETA = "/directions" + JSON;
    public static final String DETAILS = PLACE + "/details" + JSON;
    public static final String PLACES = PLACE + "/nearbysearch" + JSON;

    /**
     * Single element parameters
     */
    public static final String PARAM_GOOGLE_MAPS_KEY = "google_maps_key";

    /**
     * Object parameters
     * Client
     */
    public static final String PARAM_USER_ID = "user_id";
    /**
     * Same value as PARAM_CHECK_RIDE_ID and as the {id} placeholder in URL_EDIT.
     */
    public static final String PARAM_EDIT_ID = "id";
    public static final String PARAM_LAST_CAB_REQUEST_CALL_ID = "last_cab_request_call_id";
    public static final String PARAM_CONNECTED_AT = "connected_at";
    public static final String PARAM_DISPATCH_AT = "dispatch_at";
    public static final String PARAM_CREATED_AT = "created_at";
    public static final String PARAM_UPDATED_AT = "updated_at";
    public static final String PARAM_PHOTO_URL = "photo_url";
    public static final String PARAM_CLIENT_TYPE = "client_type";
    public static final String PARAM_CLIENT_DESCRIPTION = "client_description";
    public static final String PARAM_UNAVAILABLE_AT = "unavailable_at";
    public static final String PARAM_CONNECTION_TYPE = "connection_type";
    public static final String PARAM_COMPANY_ID = "company_id";
    public static final String PARAM_LAST_RIDES = "last_rides";
    public static final String PARAM_SCHEDULED_RIDES = "scheduled_rides";
    public static final String PARAM_LOCK_VERSION = "lock_version";

    /**
     * IDENTIFIER
     */
    public static final String PARAM_CHECK_RIDE_IDENTIFIER = "identifier";
    public static final String PARAM_CHECK_RIDE_ID = "id";
    public static final String PARAM_FORMATTED_ADDRESS = "formatted_address";
    public static final String PARAM_CANCEL_REASON = "cancel_reason";
    public static final String PARAM_SPECIAL_PRICE = "special_price";
    public static final String PARAM_NORMAL_PRICE = "normal_price";
    public static final String PARAM_APP_VERSION = "app_version";
    /**
     * placeid and place_id differ only by the underscore and are separate keys, so use the
     * spelling that the target endpoint reads.
     */
    public static final String PARAM_PLACEID = "placeid";
    public static final String PARAM_PLACE_ID = "place_id";
    public static final String PARAM_ZONE_ID = "zone_id";
    public static final String PARAM_LANGUAGE = "language";
    /**
     * Google web services read the API key from a query parameter with this name.
     */
    public static final String PARAM_KEY = "key";
    /**
     * origin and destination are the Directions request parameter names behind the ETA path.
     */
    public static final String PARAM_ORIGIN = "origin";
    public static final String PARAM_DESTINATION = "destination";
    public static final String PARAM_LAST_ACCEPTED_REQUEST = "last_accepted_request";
    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_ACCESS_TOKEN_ID = "access_token_id";

    /**
     * User data
     */
    public static final String PARAM_ACTIVETED_CODE = "activeted_code";
    public static final String PARAM_FEE_TO = "fee_to";
    public static final String PARAM_FEE_COMISSION = "fee_comission";
    public static final String PARAM_TIME_TO_UNBLOCK = "time_to_unblock";
    public static final String PARAM_CAN_FINISH = "can_finish";
    public static final String PARAM_CAB_ID = "cab_id";
    public static final String PARAM_CAR_MODEL = "car_model";

    /**
     * Create RequestPoint
     */
    public static final String PARAM_NODE_POINT_ = "nodepoint";
    public static final String PARAM_COMPONENTS = "components";
    /**
     * Differs from PARAM_NODE_POINT_ only by the underscore: node_point versus nodepoint.
     */
    public static final String PARAM_NODE_POINT = "node_point";
    public static final String PARAM_SOURCE_ID = "source_id";
    public static final String PARAM_DESTINATION_ID = "destination_id";
    public static final String PARAM_CLIENT_ID = "client_id";
    public static final String PARAM_SCHEDULED_AT = "scheduled_at";
    /**
     * A prefix rather than a whole value: a country code is appended, as in country:br, to form a
     * components filter.
     */
    public static final String PARAM_COMPONENTS_COUNTRY = "country:";
    public static final String PARAM_ESTIMATE_PRICE_DISTANCE = "distance";

    /**
     * Autocomplete result
     */
    public static final String PARAM_LONG_NAME = "long_name";
    public static final String PARAM_SHORT_NAME = "short_name";
    /**
     * In Google results, each address_components entry carries long_name and short_name fields.
     */
    public static final String PARAM_ADDRESS_COMPONENTS = "address_components";

    /**
     * Constants declares the same value under the same name.
     */
    public static final String YOUTUBE_URL = "yPGJinfbWHM";
}
