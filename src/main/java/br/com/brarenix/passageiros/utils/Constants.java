/*
 * Shared compile-time constants: activity and voice request codes, stored-data and bundle keys,
 * delays and pager positions. Java inlines such values into the classes that read them, so
 * changing one means recompiling those classes.
 */
package br.com.brarenix.passageiros.utils;

public class Constants {

    /**
     * Activity request codes
     */
    public static final int PROFILE_REQUEST_CODE = 101;
    public static final int RECENT_REQUEST_CODE = 102;
    /**
     * The activity request codes 101, 102 and 9001 are distinct, so a result handler can tell
     * which screen returned.
     */
    public static final int GOOGLE_SIGN_IN_CODE = 9001;

    /**
     * Google sign in session
     */
    public static final String IS_GOOGLE_SESSION_RUNNING = "IsGoogleSessionRunning";

    /**
     * Saved cred.params. Keys that identify a logged in user.
     */
    public static final String LOGIN_CREDENTIALS_KEY = "LoginCredentials";
    public static final String USER_NAME_CREDENTIAL_KEY = "UserName";
    public static final String USER_EMAIL_CREDENTIAL_KEY = "UserEmail";
    public static final String SEEN_TUTORIAL = "seenTutorial";

    /**
     * Request new ETA delay
     */
    public static final long ETA_DELAY = 10000;

    /**
     * Wheel date picker
     */
    public static final int WHEEL_OFFSET = 2;

    /**
     * Location data inputs offsets
     **/
    public static final int WORK = -1;
    public static final int HOME = -2;
    public static final int SEARCH = -3;
    /**
     * A token is appended directly after the trailing access_token= to complete the request.
     */
    public static final String FACEBOOK_GRAPH_IMAGE_URL = "https://graph.facebook.com/me/picture?type=large&access_token=";

    /**
     * Intent bundle keys
     */
    public static final String BUNDLE_POSITION = "position";
    /**
     * RecentPagerAdapter stores a RideState under this key in the arguments of each recent-rides
     * fragment.
     */
    public static final String BUNDLE_STATE = "rideState";
    public static final String BUNDLE_RIDE_ORIGIN = "rideOrigin";
    public static final String BUNDLE_RIDE_DESTINATION = "rideDestination";
    public static final String DESTINATION_HISTORY_RECORDS = "destinationHistoryRecords";
    public static final String ORIGIN_HISTORY_RECORDS = "originHistoryRecords";
    public static final int EDIT_TEXT_DELAY = 1000;

    /**
     * Auto complete search input types
     */
    public static final int ADDRESS = 0;
    /**
     * SHOW has the same value, 0, as ADDRESS; SHOW and HIDE form their own 0/1 pair.
     */
    public static final int SHOW = 0;
    public static final int HIDE = 1;
    public static final String FINISH = "finish";

    /**
     * Voice recognizer codes
     */
    public static final int DESTINATION_MIC_CODE = 11;
    /**
     * The mic codes 10 to 12 don't overlap the activity request codes above.
     */
    public static final int ORIGIN_MIC_CODE = 10;
    public static final int ADDRESS_MIC_CODE = 12;

    /**
     * User data keys
     */
    public final static String TAXI_SIMPLES_USER = "taxiSimpleUser";
    public final static String TAXI_SIMPLES_USER_HOME = "homeAddress";
    public final static String TAXI_SIMPLES_USER_WORK = "workAddress";

    public static final int NULL_REQUEST_CODE = -1;
    public static final int CLEAR_ALL = 1;
    /**
     * RecentPagerAdapter maps positions 0 and 1 to its recent and scheduled tabs, and
     * ProfilePagerAdapter reuses 0 for its personal-data page.
     */
    public static final int LAST_RIDES = 0;
    public static final int SCHEDULED_RIDES = 1;

    /**
     * Urls declares the same value under the same name.
     */
    public static final String YOUTUBE_URL = "yPGJinfbWHM";
}
