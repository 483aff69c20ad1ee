/*
 * Drives a passenger's ride-request screen built around a Google map. The user types, picks from
 * history or speaks an origin and then a destination. Each one is resolved through Google Places
 * into an Address, registered with the ride service as a Point, and joined by a driving route
 * before a fare estimate and an immediate or scheduled request are offered. Progress is held in
 * flowState and moved by changeFlowState and goBackToState, which both ignore requests while the
 * shared busy flag is set; most transitions hide the sliding panel and finish in a timer callback.
 * Listener and callback classes built with this activity reach its private steps through the
 * static call entry points, and an in-progress ride is tracked through cab-status and arrival-time
 * requests.
 */
package br.com.brarenix.passageiros;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.api.requests.client.ApiClients;
import br.com.brarenix.passageiros.api.requests.dao.CallRideRequest;
import br.com.brarenix.passageiros.api.requests.dao.CancelRequest;
import br.com.brarenix.passageiros.api.requests.dao.PointRequest;
import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.custom.CustomAutoCompleteTextView;
import br.com.brarenix.passageiros.custom.CustomEditText;
import br.com.brarenix.passageiros.custom.OpenSansTextView;
import br.com.brarenix.passageiros.custom.ScrollTextView;
import br.com.brarenix.passageiros.custom.adapters.AutoCompleteAdapter;
import br.com.brarenix.passageiros.custom.adapters.SideMenuAdapter;
import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.custom.items.SideMenuItem;
import br.com.brarenix.passageiros.dao.Cab;
import br.com.brarenix.passageiros.dao.DetailedPlace;
import br.com.brarenix.passageiros.dao.EstimateValue;
import br.com.brarenix.passageiros.dao.FlowState;
import br.com.brarenix.passageiros.dao.Point;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.listeners.FlowStepListener;
import br.com.brarenix.passageiros.listeners.PlaceDetailsListener;
import br.com.brarenix.passageiros.listeners.PredictionListener;
import br.com.brarenix.passageiros.listeners.TutorialView;
import br.com.brarenix.passageiros.utils.CommonUtils;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.GeoUtils;
import br.com.brarenix.passageiros.utils.SavedAddressHelper;
import br.com.brarenix.passageiros.utils.Scheduler;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bowyer.app.fabtransitionlayout.BottomSheetLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.directions.route.AbstractRouting;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;

/**
 * The activity is its own routing listener for the origin-to-destination route, its own map-ready
 * callback and its own fab-animation-end listener; routes to the cab go to a separate
 * RouteCallback instead.
 */
public class MainActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, TutorialView, RoutingListener, OnMapReadyCallback {

    /**
     * Read by the location button; moveCameraToLocation does nothing while this is still null.
     */
    Location lastLocation;

    /**
     * Filled from JSON stored in Prefs by loadHistories; SavedAddressHelper appends new entries to
     * these same lists through the matching adapter and key.
     */
    ArrayList<HistoryItem> originHistory, destinationHistory;
    AutoCompleteAdapter originAdapter, destinationAdapter;

    /**
     * Only drawRoute sets these two and only removeRoute takes them off the map; the route drawn
     * by onRoutingSuccess is not kept here and is removed only by map.clear.
     */
    Polyline routePolyline;
    Marker cabMarker;
    /**
     * A null value means the address is not resolved yet; requestOriginPoint and
     * requestDestinationPoint show an error instead of calling the service in that case.
     */
    LatLng originLatLng, destinationLatLng;
    ArrayList<SideMenuItem> sideMenuItems;
    SideMenuAdapter sideMenuAdapter;
    /**
     * Points returned by the ride service; their ids form CallRideRequest, and applyRideToState
     * copies them into every ride it stores.
     */
    private Point originPoint, destinationPoint;
    /**
     * Set only through applyRideToState; cancelRequest and cancelRideAndReset read it and need it
     * to be non-null.
     */
    Ride currentRide;
    Cab cab;

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.change_directions)                MaterialRippleLayout mChangeDirection;
    @Bind(R.id.client_name)                      TextView mClientDescription;
    @Bind(R.id.client_recent)                    TextView mClientRecent;
    @Bind(R.id.coordinator_layout)               CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.destination_address)              TextView mDestinationAddress;
    @Bind(R.id.destination_defined)              LinearLayout mDestinationDefined;
    @Bind(R.id.destination_edittext)             CustomAutoCompleteTextView mDestinationEditText;
    @Bind(R.id.destination_icon)                 ImageView mDestinationIcon;
    @Bind(R.id.destination_icon_wrap)            MaterialRippleLayout mDestinationIconWrap;
    @Bind(R.id.destination_search)               LinearLayout mDestinationSearch;
    @Bind(R.id.destination_wrap)                 LinearLayout mDestinationWrap;
    @Bind(R.id.detailed_driver_image)            CircleImageView mDetailedDriverImage;
    @Bind(R.id.detailed_taxi_fare_price)         TextView mDetailedTaxiFarePrice;
    @Bind(R.id.divider)                          TextView mDivider;
    @Bind(R.id.drawer_layout)                    DrawerLayout mDrawer;
    @Bind(R.id.driver_name)                      ScrollTextView mDriverDescription;
    @Bind(R.id.driver_image)                     CircleImageView mDriverImage;
    @Bind(R.id.driver_under_bar)                 TextView mDriverUnderBar;
    @Bind(R.id.estimated_fare)                   TextView mEstimatedFare;
    @Bind(R.id.locating_estimated_time)          TextView mEstimatedTimeTextView;
    @Bind(R.id.location)                         FloatingActionButton mFab;
    @Bind(R.id.fabtoolbar)                       BottomSheetLayout mFabToolbar;
    @Bind(R.id.loading)                          CircularProgressBar mLoading;
    @Bind(R.id.locating_wrap)                    RelativeLayout mLocatingWrap;
    @Bind(R.id.origin_address)                   TextView mOriginAddress;
    @Bind(R.id.origin_defined)                   LinearLayout mOriginDefined;
    @Bind(R.id.origin_edittext)                  CustomAutoCompleteTextView mOriginEditText;
    @Bind(R.id.origin_icon)                      ImageView mOriginIcon;
    @Bind(R.id.origin_search)                    LinearLayout mOriginSearch;
    @Bind(R.id.overlap)                          RelativeLayout mOverlapView;
    @Bind(R.id.reveal_frame)                     RevealFrameLayout mRevealFrame;
    @Bind(R.id.schedule_day)                     CustomEditText mScheduleDay;
    @Bind(R.id.schedule_hours)                   CustomEditText mScheduleHours;
    @Bind(R.id.schedule_minutes)                 CustomEditText mScheduleMinutes;
    @Bind(R.id.schedule_month)                   CustomEditText mScheduleMonth;
    @Bind(R.id.bottom_sheet)                     SheetLayout mSheetLayout;
    @Bind(R.id.image_sheet)                      ImageView mSheetLayoutImage;
    @Bind(R.id.side_list)                        ListView mSideList;
    @Bind(R.id.side_menu_email)                  OpenSansTextView mSideMenuEmail;
    @Bind(R.id.side_menu_placeholder)            CircleImageView mSideMenuPlaceholder;
    @Bind(R.id.sliding_layout)                   SlidingUpPanelLayout mSlidingUpPanelLayout;
    @Bind(R.id.taxi_fare_full)                   LinearLayout mTaxiFareFull;
    @Bind(R.id.taxi_fare_top)                    LinearLayout mTaxiFareTop;
    @Bind(R.id.toolbar)                          Toolbar mToolbar;
    @Bind(R.id.toolbar_divider)                  TextView mToolbarDivider;
    @Bind(R.id.vehicle_name)                     ScrollTextView mVehicleDescription;
    @Bind(R.id.vehicle_under_bar)                TextView mVehicleUnderBar;

    /**
     * Built by revealOverlap, which must run before start is called on it, as
     * restoreRideInProgress does.
     */
    SupportAnimator revealAnimator;
    MapFragment mapFragment;
    /**
     * Built once by initStreetNumberDialog and reused by every askStreetNumber call, for origin
     * and destination alike.
     */
    MaterialDialog streetNumberDialog;
    Snackbar snackbar;
    GoogleMap map;

    final Handler mainHandler = new Handler();
    /**
     * Each runnable keeps a reference to this activity so it can run searches on it later.
     */
    final Runnable destinationSearchRunnable = new DestinationSearchRunnable(this);
    final Handler delayHandler = new Handler();
    final Runnable originSearchRunnable = new OriginSearchRunnable(this);

    /**
     * The current step of the request flow; it starts at STATE_0, the step where the origin search
     * row and the confirm snackbar are shown.
     */
    FlowState flowState = FlowState.STATE_0;

    /**
     * -1 means no arrival estimate is known yet; showCancelDialog and estimateArrivalTime switch
     * their texts on this value.
     */
    int estimatedMinutes = -1;
    /**
     * Labels shown in the address rows and on the route markers; handleOriginText and
     * handleDestinationText store raw input here before it is resolved.
     */
    String originText = "";
    String destinationText = "";

    boolean locating = false;
    boolean locationInitialized, animateCamera;
    boolean transitionPending = false;
    /**
     * Route duration taken from onRoutingSuccess and sent with the price request in
     * fillRideDetails; it is 1 until the first route succeeds.
     */
    Integer estimatedTime = 1;

    Gson gson = new Gson();
    /**
     * Gate for changeFlowState and goBackToState: while it is true, both return without doing
     * anything. Code that starts network work sets it, and hideLoading, route success and the
     * timer callbacks clear it.
     */
    boolean busy = false;

    SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingPanelListener(this);

    /**
     * Slot 0 holds the origin Address and slot 1 the destination Address; the point requests build
     * their PointRequest from these slots.
     */
    Address[] addresses = new Address[2];

    /**
     * Indexed by side-menu position, so the order must match the items added in setupSideMenu:
     * profile, recents, exit.
     */
    int sideMenuIcons[] = {
            R.drawable.side_profile,
            R.drawable.side_recent,
            R.drawable.side_exit
    };
    /**
     * Highlighted icons for the same positions; the exit entry reuses its normal icon because
     * sideMenu never highlights the last item.
     */
    int sideMenuSelectedIcons[] = {
            R.drawable.side_profile_selected,
            R.drawable.side_recent_selected,
            R.drawable.side_exit
    };

    /**
     * Set by sideMenu; onFabAnimationEnd opens ProfileActivity for 0 and RecentActivity for any
     * other value.
     */
    int selectedSideMenuIndex = 0;
    /**
     * Records whether the current origin or destination should be written to history once it has a
     * street number; it is overwritten on every new input.
     */
    private boolean saveHistory = false;

    /**
     * Registered both in onMapReady and again on every transitionToState.
     */
    GoogleMap.OnMyLocationChangeListener myLocationListener = new MyLocationListener(this);
    private FlowStepListener forwardFlowListener = new ForwardFlowListener(this);
    private FlowStepListener backwardFlowListener = new BackwardFlowListener(this);

    // Entry points used by the listener and task classes of this screen.

    static String callBuildEstimateText(MainActivity activity, int estimatedMinutes) {
        return activity.buildEstimateText(estimatedMinutes);
    }

    static void callMoveCameraToLocation(MainActivity activity, Location location, boolean isExplicitAnimation) {
        activity.moveCameraToLocation(location, isExplicitAnimation);
    }

    static void callSearchAddresses(MainActivity activity, CustomAutoCompleteTextView view, AutoCompleteAdapter adapter) {
        activity.searchAddresses(view, adapter);
    }

    static void callSelectOriginHistory(MainActivity activity, HistoryItem item, FlowState mode, boolean updateHistories) {
        activity.selectOriginHistory(item, mode, updateHistories);
    }

    static void callShowEstimate(MainActivity activity, EstimateValue estimate) {
        activity.showEstimate(estimate);
    }

    static void callSetDestinationPoint(MainActivity activity, Point point) {
        activity.setDestinationPoint(point);
    }

    static void callSetOriginPoint(MainActivity activity, Point point, FlowState mode) {
        activity.setOriginPoint(point, mode);
    }

    static void callPrepareRide(MainActivity activity, Ride ride) {
        activity.prepareRide(ride);
    }

    static void callShowConfirmSnackbar(MainActivity activity, String text) {
        activity.showConfirmSnackbar(text);
    }

    static void callGeocodeAddress(MainActivity activity, String input, PlaceDetailsListener listener) {
        activity.geocodeAddress(input, listener);
    }

    static void callUpdateOriginFromPlace(MainActivity activity, String originAddress, DetailedPlace place, FlowState mode, boolean updateHistories) {
        activity.updateOriginFromPlace(originAddress, place, mode, updateHistories);
    }

    static void callHandleOriginText(MainActivity activity, String input, boolean updateHistories) {
        activity.handleOriginText(input, updateHistories);
    }

    static void callDrawRoute(MainActivity activity, ArrayList routes, int index, LatLng origin, LatLng destination) {
        activity.drawRoute(routes, index, origin, destination);
    }

    static void callDrawRouteToCab(MainActivity activity, Cab cab) {
        activity.drawRouteToCab(cab);
    }

    static void callGoBackToState(MainActivity activity, FlowState mode) {
        activity.goBackToState(mode);
    }

    static void callStoreRide(MainActivity activity, Ride ride) {
        activity.storeRide(ride);
    }

    static void callSetOriginText(MainActivity activity, String input) {
        activity.setOriginText(input);
    }

    static void callChangeFlowState(MainActivity activity, FlowState mode) {
        activity.changeFlowState(mode);
    }

    static void callApplyRideToState(MainActivity activity, Ride ride) {
        activity.applyRideToState(ride);
    }

    static void callSetDestinationText(MainActivity activity, String input) {
        activity.setDestinationText(input);
    }

    static void callChangeStateDelayed(MainActivity activity, FlowState mode) {
        activity.changeStateDelayed(mode);
    }

    static void callTrackRide(MainActivity activity, Ride ride) {
        activity.trackRide(ride);
    }

    static void callShowFlowState(MainActivity activity, FlowState mode) {
        activity.showFlowState(mode);
    }

    /**
     * loadHistories must run first, because the adapters handed to the fields are created there. A
     * threshold of 1 lets the dropdown open after one character, while searchAddresses only
     * queries Places once the text is longer than two characters.
     */
    private void setupListeners() {
        loadHistories();
        mOriginEditText.setOnTouchListener(new OriginTouchListener(this));
        mOriginEditText.setOnEditorActionListener(new OriginEditorActionListener(this));
        mOriginEditText.addTextChangedListener(new OriginTextWatcher(this));
        mDestinationEditText.setOnTouchListener(new DestinationTouchListener(this));
        mDestinationEditText.setOnEditorActionListener(new DestinationEditorActionListener(this));
        mDestinationEditText.addTextChangedListener(new DestinationWatcher(this));
        mOriginEditText.setAdapter(originAdapter);
        mOriginEditText.setThreshold(1);
        mOriginEditText.setOnItemClickListener(new OriginItemClickListener(this));
        mDestinationEditText.setAdapter(destinationAdapter);
        mDestinationEditText.setThreshold(1);
        mDestinationEditText.setOnItemClickListener(new DestinationItemClickListener(this));
        mScheduleMinutes.setOnEditorActionListener(new ScheduleEditorActionListener(this));
    }

    private void loadHistories() {
        // When no history has been saved yet, the default "[]" parses to an empty list, so the
        // adapters never receive null.
        originHistory = gson.fromJson(Prefs.getString("originHistoryRecords", "[]"), new TypeToken<ArrayList<HistoryItem>>(){}.getType());
        destinationHistory = gson.fromJson(Prefs.getString("destinationHistoryRecords", "[]"), new TypeToken<ArrayList<HistoryItem>>(){}.getType());
        originAdapter = new AutoCompleteAdapter(this, R.layout.history_layout, originHistory);
        destinationAdapter = new AutoCompleteAdapter(this, R.layout.history_layout, destinationHistory);
    }

    /**
     * Expands the panel so the schedule fields stay visible while the error is shown.
     */
    final void showScheduleError() {
        hideLoading();
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        ViewUtils.showErrorSnackbarRes(mCoordinatorLayout, R.string.error_ride_schedule);
    }

    final void hideLoading() {
        mLoading.setVisibility(View.GONE);
        // Clearing busy here lets the next changeFlowState or goBackToState call go through.
        busy = false;
    }

    final void showSnackbar() {
        // snackbar stays null until showConfirmSnackbar builds it, and the queued check keeps the
        // same snackbar from being shown twice.
        if (snackbar != null && !snackbar.isShownOrQueued()) {
            snackbar.show();
        }
    }

    final void hideSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    private void showCancelDialog() {
        // The dialog can't be dismissed by tapping outside it, so it closes only through its
        // buttons; the cancel button and the X share one listener.
        MaterialDialog cancelDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_cancel, false).build();
        cancelDialog.setCancelable(false);

        if (cancelDialog.getCustomView() != null) {
            cancelDialog.getCustomView().findViewById(R.id.ok_button).setOnClickListener(new DialogConfirmClickListener(this, cancelDialog));

            View.OnClickListener cancel = new DialogCancelClickListener(this, cancelDialog);

            cancelDialog.getCustomView().findViewById(R.id.cancel_button).setOnClickListener(cancel);
            cancelDialog.getCustomView().findViewById(R.id.cancel_x).setOnClickListener(cancel);

            TextView title = (TextView) cancelDialog.getCustomView().findViewById(R.id.title);
            title.setText(R.string.cancel_request_dialog_title);
            TextView mainText = (TextView) cancelDialog.getCustomView().findViewById(R.id.pretext);
            // With no estimate yet (-1), the first-step text is shown and the line with the
            // minutes is hidden. With estimatedMinutes 4, "[est]" is replaced by a colored "4
            // min." and rendered through Html.fromHtml.
            mainText.setText(estimatedMinutes != -1 ? R.string.cancel_request_dialog_first_text : R.string.cancel_request_dialog_first_step_text);
            TextView mainTextFormattedAndRequired = (TextView) cancelDialog.getCustomView().findViewById(R.id.main_text);
            String estimatedMinutesText = estimatedMinutes + " min.";
            String confirmationText = getString(R.string.cancel_request_dialog_second_text).replace("[est]", "<font color='#00adff'>" + estimatedMinutesText + "</font>");
            mainTextFormattedAndRequired.setText(Html.fromHtml(confirmationText), TextView.BufferType.SPANNABLE);
            mainTextFormattedAndRequired.setVisibility(estimatedMinutes != -1 ? View.VISIBLE : View.GONE);

            cancelDialog.show();
        }
    }

    final void cancelRequest() {
        // busy and the spinner are set before the call, so no flow change can start while the
        // cancellation is pending; CancelRideCallback handles the outcome.
        busy = true;
        mLoading.setVisibility(View.VISIBLE);
        hideKeyboard();
        CancelRequest cancelRequest = new CancelRequest(currentRide.getId());
        ApiClients.getRideService().cancelRide(cancelRequest, new CancelRideCallback(this));
    }

    final void cancelRideAndReset() {
        // Removes the ride from the stored recent rides first, then clears busy so that the
        // delayed change back to STATE_0 is not refused.
        UserSession.removeRide(currentRide, Constants.LAST_RIDES);
        hideKeyboard();
        busy = false;
        changeStateDelayed(FlowState.STATE_0);
    }

    final void hideKeyboard() {
        ViewUtils.hideKeyboardAll(this, mOriginEditText, mDestinationEditText, mScheduleHours, mScheduleDay, mScheduleMinutes, mScheduleMonth);
    }

    private void initMap() {
        // The map arrives later in onMapReady; until then map is null, and only
        // moveCameraToLocation checks for that.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    final void requestRoute() {
        // Needs both LatLngs to be set; because the listener is this activity, the result arrives
        // in onRoutingSuccess or onRoutingFailure.
        new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this).waypoints(originLatLng, destinationLatLng).build().execute();
    }

    private void fetchClientInfo() {
        // Sends the stored access token, or an empty string if none was saved; UserCallback
        // handles the reply.
        ApiClients.getRideService().getClientMe("912922735", Prefs.getString("access_token", ""), new UserCallback(this));
    }

    final void restoreRideInProgress() {

        // Will restore the PROGRESS states in here and connect to it.
        for (Ride ride : UserSession.getUser().getLastRides()) {
            // Only the first in-progress ride is restored, because the loop breaks after it. A
            // ride without a destination restores its origin only and requests no route.
            if (ride.getRideState().isInProgress()) {
                originPoint = ride.getSource();
                destinationPoint = ride.getDestination();

                originText = originPoint.toString();
                originLatLng = new LatLng(originPoint.getLatitude(), originPoint.getLongitude());

                if (destinationPoint != null) {
                    destinationText = destinationPoint.toString();
                    destinationLatLng = new LatLng(destinationPoint.getLatitude(), destinationPoint.getLongitude());

                    requestRoute();
                }

                storeRide(ride);
                updateViews(FlowState.STATE_7);
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                // revealOverlap must build revealAnimator before start is called a few lines
                // below.
                revealOverlap();
                mFabToolbar.expandFab();
                mRevealFrame.setVisibility(View.VISIBLE);
                revealAnimator.start();
                // flowState is set directly instead of through changeFlowState, so the busy gate
                // and the timed STATE_7 steps are skipped.
                flowState = FlowState.STATE_7;
                trackRide(ride);
                break;
            }
        }
    }

    final void callRide() {
        // Both points must already exist, since their ids are read without a null check; the third
        // argument is passed empty.
        CallRideRequest request = new CallRideRequest(originPoint.getId(), destinationPoint.getId(), "");
        ApiClients.getRideService().dispatchRide(request, new RideRequestCallback(this));
    }

    /**
     * Removes only route items.
     */
    final void removeRoute() {
        // The route drawn by onRoutingSuccess is left in place here, because it was never stored
        // in routePolyline.
        if (routePolyline != null) {
            routePolyline.remove();
        }
        if (cabMarker != null) {
            cabMarker.remove();
        }
    }

    final void recoverFromRideError() {
        // The recovery work runs through Scheduler.runDelayed in ErrorRecoveryListener instead of
        // running immediately.
        Scheduler.runDelayed(new ErrorRecoveryListener(this));
    }

    private void requestDestinationPoint() {
        // Both ends are checked, so an origin that was lost also ends in the route error instead
        // of a point request.
        if (originLatLng != null && destinationLatLng != null) {
            PointRequest pointRequest = new PointRequest(addresses[1]);
            ApiClients.getRideService().createPoint(pointRequest, new DestinationPointCallback(this));
        } else {
            showRouteError();
        }
    }

    final void showRouteError() {
        ViewUtils.showErrorSnackbarRes(mCoordinatorLayout, R.string.error_route);
        // After the error has been visible for 2000 ms, ResetToStateThree runs so the destination
        // can be entered again.
        Scheduler.startTimer(2000L, new ResetToStateThree(this));
    }

    final void showOriginError() {
        hideKeyboard();
        // Uses the same route error text as showRouteError, but after 2000 ms it returns to the
        // origin step through ResetToStateOne.
        ViewUtils.showErrorSnackbarRes(mCoordinatorLayout, R.string.error_route);
        Scheduler.startTimer(2000L, new ResetToStateOne(this));
    }

    private void fillRideDetails() {

        // Reset inputs
        mScheduleDay.setText("");
        // Empty schedule fields make scheduleExpress send an immediate request unless the user
        // fills them in again.
        mScheduleMonth.setText("");
        mScheduleHours.setText("");
        mScheduleMinutes.setText("");

        // fetch estimate
        ApiClients.getRideService().getRidePrice("912922735", estimatedTime, new EstimateValueCallback(this));

        int recentRides = UserSession.getUser().getLastRides().size();
        // Picks the singular string only for exactly one recent ride; for 0 or 3 rides the plural
        // form is used with that count.
        String recentText = getString(recentRides == 1 ? R.string.detailed_taxi_fare_driver_recent : R.string.detailed_taxi_fare_driver_recents, recentRides);
        String photoUrl = UserSession.getPictureUrl();
        mClientDescription.setText(UserSession.getUser().getName());
        mClientRecent.setText(recentText);
        com.squareup.picasso.Picasso.with(this).load(photoUrl).placeholder(R.drawable.driver_profile).into(mDetailedDriverImage);
    }

    private void fillDriverDetails() {
        mDriverDescription.setText(cab.getName());
        // Without a car model, the vehicle text is hidden and its placeholder bar is shown
        // instead.
        mVehicleDescription.setText(cab.getCarModel() != null ? cab.getCarModel() : "");
        mVehicleDescription.setVisibility(cab.getCarModel() != null ? View.VISIBLE : View.GONE);
        mVehicleUnderBar.setVisibility(cab.getCarModel() != null ? View.GONE : View.VISIBLE);
        String photoUrl = cab.getPhotoUrl();
        // A missing or empty photo URL leaves the locating image that updateViews set earlier.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            com.squareup.picasso.Picasso.with(this).load(photoUrl).placeholder(R.drawable.locating_center_image).into(mDriverImage);
        }
    }

    final void refreshLocation() {
        // The refresh runs in LocationRefreshTask after a 50 ms timer instead of on the current
        // call.
        Scheduler.startTimer(50L, new LocationRefreshTask(this));
    }

    private void initStreetNumberDialog() {
        streetNumberDialog = new MaterialDialog
                .Builder(this)
                .customView(R.layout.dialog_street_number, false).build();
        // Not cancelable, so the user has to enter a number and confirm through the OK button.
        streetNumberDialog.setCancelable(false);
    }

    final void updateOriginFromAddress(Address origin, String addressText, String placeName, FlowState mode, boolean updateHistories) {

        // Stored in the field so history can still be saved later on the street-number path.
        saveHistory = updateHistories;

        if (origin != null) {
            originText = addressText;
            mOriginAddress.setText(getString(R.string.source, ": ", originText));

            String streetNumber = origin.getSubThoroughfare();

            // An address that has a street but no house number stops here and opens the number
            // dialog; the flow resumes from AddressClickListener. An address with no street at all
            // is accepted as it is.
            if (!CommonUtils.hasNoThoroughfare(origin) && (streetNumber == null || streetNumber.isEmpty())) {
                askStreetNumber(origin, addressText, placeName, mode, updateHistories, true);
            } else {
                originLatLng = new LatLng(origin.getLatitude(), origin.getLongitude());
                if (saveHistory) {
                    SavedAddressHelper.addSavedAddress(addressText, placeName, origin, originAdapter, originHistory, "originHistoryRecords");
                }
                requestOriginPoint(mode);
            }
        } else {
            // A null address clears the LatLng, so requestOriginPoint shows the origin error.
            originLatLng = null;
            requestOriginPoint(mode);
        }
    }

    /**
     * Alert when the address doesn't have a street number, prompting the user for one to update the address
     * @param address the address desired
     * @param addressText the text for the address
     * @param selectedPlace the place name, if it exists
     * @param mode the mode in which the provided address was recognized
     * @param updateHistory if should save to history
     * @param addressMode true for the origin, false for the destination
     */
    private void askStreetNumber(Address address, String addressText, String selectedPlace, FlowState mode, boolean updateHistory, boolean addressMode) {
        // Nothing is shown when the dialog has no custom view. addressMode is passed through to
        // AddressClickListener, which decides whether the origin or the destination is updated.
        if (streetNumberDialog.getCustomView() != null) {
            CustomEditText number = (CustomEditText) streetNumberDialog.getCustomView().findViewById(R.id.number);
            MaterialRippleLayout ok = (MaterialRippleLayout) streetNumberDialog.getCustomView().findViewById(R.id.ok_button);
            ok.setOnClickListener(new AddressClickListener(this, ok, address, number, addressMode, selectedPlace, mode, updateHistory));
            number.addTextChangedListener(new StreetNumberWatcher(this, ok, number));

            TextView title = (TextView) streetNumberDialog.getCustomView().findViewById(R.id.title);
            title.setText(R.string.info);
            TextView mainText = (TextView) streetNumberDialog.getCustomView().findViewById(R.id.main_text);
            mainText.setText(R.string.error_no_number);
            streetNumberDialog.show();
        }
    }

    /**
     * Moves camera to given location
     * @param location the location to focus
     * @param isExplicitAnimation if it's an explicit animation (requested by the user)
     */
    void moveCameraToLocation(Location location, boolean isExplicitAnimation) {

        if (map != null && location != null) {

            // Clearing the map removes every marker and polyline, including any drawn route,
            // before the single "me" marker is added at zoom 15.
            map.clear();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
            GeoUtils.addLabeledMarker(map, getString(R.string.me), R.drawable.initial_point, latLng);

            // A user request animates the camera, while automatic updates jump straight to the
            // position.
            if (isExplicitAnimation) {
                map.animateCamera(update);
            } else {
                map.moveCamera(update);
            }
        }
    }

    void searchAddresses(CustomAutoCompleteTextView view, AutoCompleteAdapter adapter) {
        // Queries Places only for three or more characters; shorter text leaves the adapter's
        // history list in place.
        if (view.getText().length() > 2) {
            searchPlaces(view.getText().toString(), new PredictionsCallback(this, adapter, view));
        }
    }

    void selectOriginHistory(HistoryItem item, FlowState mode, boolean updateHistories) {
        // A history entry without a name falls back to its formatted street line. No place name is
        // passed on, so a saved entry keeps only the address text.
        if (item.getName() == null || item.getName().isEmpty()) {
            originText = CommonUtils.formatStreetLine(item.getAddress());
        } else {
            originText = item.getName();
        }
        mOriginAddress.setText(getString(R.string.source, ": ", originText));
        addresses[0] = item.getAddress();
        updateOriginFromAddress(addresses[0], originText, null, mode, updateHistories);
    }

    void drawRouteToCab(Cab cab) {
        // Only the cab's latitude is checked before its longitude is read. The route runs from the
        // cab to the origin, and RouteCallback receives both positions.
        if (cab != null && originLatLng != null && cab.getLat() != null) {
            LatLng cabLatLng = new LatLng(cab.getLat(), cab.getLng());
            new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(new RouteCallback(this, cabLatLng, originLatLng)).waypoints(cabLatLng, originLatLng).build().execute();
        }
    }

    void showEstimate(EstimateValue estimate) {
        if (estimate == null) {
            mDetailedTaxiFarePrice.setText(R.string.unavailable);
            mEstimatedFare.setText(R.string.unavailable);
        } else {
            // The price is divided by 1000 and 5 is added, then both counts are rounded up. For a
            // price of 12345: 12.345 + 5 = 17.345, so 13 tickets are discounted and 18 are paid.
            // The result is below 5 only for a negative price, in which case the discount is 0.
            double estimateInTickets = (estimate.getPrice() / 1000.0d) + 5.0d;
            // rule for discount ticket, returns 0 if below 5 tickets
            int ticketsToDiscount = (int) Math.ceil(estimateInTickets < 5.0d ? 0 : estimateInTickets - 5.0d);
            int ticketsToPay = (int) Math.ceil(estimateInTickets);
            CharSequence estimateText = getString(R.string.estimate_price, ticketsToDiscount, ticketsToPay);
            mDetailedTaxiFarePrice.setText(estimateText);
            mEstimatedFare.setText(estimateText);
        }
        // The panel is collapsed even when the estimate is missing, so the "unavailable" text
        // becomes visible.
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    void changeStateDelayed(FlowState mode) {
        // The transition runs through Scheduler.runDelayed in FlowStateTransitionCallback, which
        // receives the target mode.
        Scheduler.runDelayed(new FlowStateTransitionCallback(this, mode));
    }

    private void transitionToState(FlowState mode, ActionListener listener) {
        // Clears all map drawings and re-registers the location listener. After the 500 ms wait
        // for the panel to hide, ChainedAction continues with the mode and the given follow-up
        // listener.
        map.clear();
        locating = false;
        transitionPending = true;

        map.setOnMyLocationChangeListener(myLocationListener);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        Scheduler.startTimer(500L, new ChainedAction(this, mode, listener));
    }

    void setDestinationPoint(Point point) {
        destinationPoint = point;
        // A successful route then moves the flow to STATE_5 through onRoutingSuccess.
        requestRoute();
    }

    void setOriginPoint(Point point, FlowState mode) {

        originPoint = point;

        // busy is cleared and flowState is set to mode before asking for STATE_3. If mode is
        // STATE_3 already, changeFlowState sees no change and does nothing, but the keyboard still
        // moves to the destination field.
        busy = false;
        flowState = mode;
        changeFlowState(FlowState.STATE_3);
        hideKeyboard();

        mDestinationEditText.showKeyboard(this);
    }

    /**
     * Show our snackbar with custom design.
     * @param text the text to be displayed
     */
    private void showConfirmSnackbar(final String text) {

        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed; it is only built here,
        // and showSnackbar displays it when updateViews enters STATE_0.
        snackbar = Snackbar.make(mCoordinatorLayout, R.string.empty, Snackbar.LENGTH_INDEFINITE);
        View v = snackbar.getView();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout customSnackbar = (LinearLayout) inflater.inflate(R.layout.snack_custom, null);

        TextView snackbarAddress = (TextView) customSnackbar.findViewById(R.id.snackbar_address);
        snackbarAddress.setText(text);

        MaterialRippleLayout ok = (MaterialRippleLayout) customSnackbar.findViewById(R.id.snack_ok);
        // OK, edit and cancel each get their own listener, and the first two also receive the
        // address text.
        ok.setOnClickListener(new ClickSnackOkListener(this, text));

        MaterialRippleLayout edit = (MaterialRippleLayout) customSnackbar.findViewById(R.id.snack_edit);
        edit.setOnClickListener(new OriginClickListener(this, text));

        MaterialRippleLayout cancel = (MaterialRippleLayout) customSnackbar.findViewById(R.id.snack_cancel);
        cancel.setOnClickListener(new HideClickListener(this));

        ((ViewGroup) v).addView(customSnackbar);
    }

    /**
     * Executes a Google Places search given an input text
     * @param input the text to be matched
     * @param listener the callback when data is fetched
     */
    private void searchPlaces(String input, PredictionListener listener) {
        // Predictions are limited to Brazil by the components filter, and the language and key
        // come from string resources.
        ApiClients.getMapsService().autocompletePlace("country:BR", getString(R.string.language), input, getString(R.string.google_places_key), new AutoCompleteCallback(this, listener));
    }

    /**
     * Executes a Google Place details by search, returning the details Place
     * @param input the search criteria
     * @param listener the callback when fetch is done
     */
    void geocodeAddress(String input, PlaceDetailsListener listener) {
        // The input is passed to PlaceDetailsCallback as well, so the result can be matched back
        // to the text the user searched for.
        ApiClients.getMapsService().getPlaceDetails(getString(R.string.language), input, getString(R.string.google_places_key), new PlaceDetailsCallback(this, listener, input));
    }

    void updateOriginFromPlace(String originAddress, DetailedPlace place, FlowState mode, boolean updateHistories) {
        // A non-empty place name wins over the formatted address; the original search text is
        // later stored as the history place name.
        originText = place.getName() != null && !place.getName().isEmpty() ? place.getName() : place.getFormattedAddress();
        mOriginAddress.setText(getString(R.string.source, ": ", originText));
        addresses[0] = place.getAddress();
        updateOriginFromAddress(addresses[0], originText, originAddress, mode, updateHistories);
    }

    void handleOriginText(String input, boolean updateHistories) {

        saveHistory = updateHistories;
        // Runs of spaces are collapsed before the emptiness check, so input made only of spaces
        // ends in the missing-origin callback after 500 ms.
        input = CommonUtils.collapseSpaces(input);
        hideKeyboard();

        if (input != null && !input.isEmpty()) {
            originText = input;
            changeFlowState(FlowState.STATE_1);
        } else {
            Scheduler.startTimer(500L, new OriginMissingCallback(this));
        }
        // The confirm snackbar is hidden whichever branch ran above.
        hideSnackbar();
    }

    /**
     * Draws the route given the routing results.
     * @param routes the routes found
     * @param index the index of the route to draw
     * @param origin the origin position
     * @param destination the destination position
     */
    void drawRoute(ArrayList<com.directions.route.Route> routes, int index, LatLng origin, LatLng destination) {
        // Any earlier route and cab marker are removed before the new line is drawn.
        com.directions.route.Route route = routes.get(index);

        // polyline options of the selected route
        PolylineOptions routeOptions = route.getPolyOptions();
        removeRoute();

        // draw my own polyline options
        PolylineOptions options = new PolylineOptions();
        options.color(ContextCompat.getColor(this, R.color.dark_green));
        options.width(10.0F);
        options.addAll(routeOptions.getPoints());

        // show marker in a point that has an adequate angle
        LatLng second;
        // The marker is turned toward the second point of the route; a route with a single point
        // uses the destination instead.
        if (routeOptions.getPoints().size() > 1) {
            second = routeOptions.getPoints().get(1);
        } else {
            second = destination;
        }
        routePolyline = map.addPolyline(options);
        float angle = GeoUtils.bearingBetween(origin, second);
        cabMarker = GeoUtils.addMarker(map, R.drawable.taxicab, origin, angle);
    }

    String buildEstimateText(int estimatedMinutes) {
        // The unit is singular only for exactly 1; an input of 3 gives the label, ": 3 " and the
        // plural unit.
        return getString(R.string.locating_estimated_time) + ": " + estimatedMinutes + " " + (estimatedMinutes == 1 ? getString(R.string.locating_minute) : getString(R.string.locating_minutes));
    }

    final void updateDestinationFromAddress(Address destination, String destinationText, String originTextForHistories, FlowState mode, boolean updateHistories) {

        // Mirrors updateOriginFromAddress for the destination; the original search text is used as
        // the place name in history.
        saveHistory = updateHistories;

        if (destination != null) {
            this.destinationText = destinationText;
            mDestinationAddress.setText(getString(R.string.destination, ": ", this.destinationText));

            String streetNumber = destination.getSubThoroughfare();

            // A street with no house number opens the same number dialog in destination mode, and
            // the point request waits until the dialog is confirmed.
            if (!CommonUtils.hasNoThoroughfare(destination) && (streetNumber == null || streetNumber.isEmpty())) {
                askStreetNumber(destination, destinationText, originTextForHistories, mode, updateHistories, false);
            } else {
                destinationLatLng = new LatLng(destination.getLatitude(), destination.getLongitude());
                if (saveHistory) {
                    SavedAddressHelper.addSavedAddress(destinationText, originTextForHistories, destination, destinationAdapter, destinationHistory, "destinationHistoryRecords");
                }
                requestDestinationPoint();
            }
        } else {
            destinationLatLng = null;
            requestDestinationPoint();
        }

    }

    final void selectDestinationHistory(HistoryItem item, FlowState mode, boolean updateHistories) {
        // The same name-or-street-line fallback as the origin history, stored in slot 1.
        if (item.getName() == null || item.getName().isEmpty()) {
            destinationText = CommonUtils.formatStreetLine(item.getAddress());
        } else {
            destinationText = item.getName();
        }
        mDestinationAddress.setText(getString(R.string.destination, ": ", destinationText));
        addresses[1] = item.getAddress();
        updateDestinationFromAddress(addresses[1], destinationText, null, mode, updateHistories);
    }

    void changeFlowState(final FlowState mode) {

        // A request for the current state, or any request while busy, is dropped silently. The
        // cases for 1, 3, 0, 2, 6 and 8 set flowState here; 4, 5, 7 and 9 leave flowState and busy
        // to their timer callbacks.
        if (flowState != mode && !busy) {

            busy = true;
            switch (mode) {
                case STATE_1:

                    updateViews(mode);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    Scheduler.startTimer(500L, new ResetAndRefreshRide(this));

                    flowState = mode;
                    break;
                case STATE_3:

                    updateViews(mode);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    Scheduler.startTimer(500L, new ClearLoadingFlag(this));

                    flowState = mode;
                    break;
                case STATE_6:
                    updateViews(mode);
                    // 6 and 8 fill their panels right away and clear busy, because no timer
                    // follows them.
                    fillRideDetails();
                    busy = false;
                    flowState = mode;
                    break;
                case STATE_8:
                    updateViews(mode);
                    fillDriverDetails();
                    busy = false;
                    flowState = mode;
                    break;
                case STATE_0:
                case STATE_2:

                    updateViews(mode);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    Scheduler.startTimer(500L, new ResetFlowCallback(this));

                    flowState = mode;
                    break;
                case STATE_4:

                    updateViews(mode);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    Scheduler.startTimer(500L, new RefreshRideInfo(this));
                    break;
                case STATE_5:

                    updateViews(mode);
                    // STATE_5 waits 3000 ms before ResetToStateSix runs.
                    Scheduler.startTimer(3000L, new ResetToStateSix(this));
                    hideKeyboard();
                    break;
                case STATE_7:

                    updateViews(mode);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    Scheduler.startTimer(500L, new RevealStarter(this));
                    break;
                case STATE_9:

                    // STATE_9 reuses the STATE_4 layout, and SetStateFourAndLoad continues the
                    // flow after 500 ms.
                    updateViews(FlowState.STATE_4);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    Scheduler.startTimer(500L, new SetStateFourAndLoad(this));
                    break;
                default:
                    break;
            }
            Log.i("FORWARD", mode.toString());
            Log.i("=====", "=====");
        }
    }

    private void prepareRide(Ride ride) {
        // The source and destination are taken from the current points, not from the server reply.
        ride.setRideState();
        ride.setSource(originPoint);
        ride.setDestination(destinationPoint);

        // Runs the six steps in order, with the given gap in ms after each one: confirm the
        // schedule, reset to STATE_2, dismiss the dropdown, hide the origin keyboard, run the
        // side-menu step, then refresh the location.
        Scheduler.runSequence(
                new ScheduleSuccessCallback(this, ride), 2500L,
                new ResetToStateTwo(this), 700L,
                new DismissDropDownCallback(this), 300L,
                new HideOriginKeyboardCallback(this), 1000L,
                new SideMenuCallback(this), 1000L,
                new LocationRefreshTask(this));
    }

    void setOriginText(String input) {
        // The text is stored before the search, so it is kept even when no prediction comes back.
        originText = input;
        searchPlaces(input, new OriginPredictionsCallback(this));
    }

    final void updateDestinationFromPlace(String originalSearch, DetailedPlace place, FlowState mode, boolean updateHistories) {

        // Same name-or-formatted-address rule as the origin; slot 1 holds the resolved Address.
        destinationText = place.getName() != null && !place.getName().isEmpty() ? place.getName() : place.getFormattedAddress();
        mDestinationAddress.setText(getString(R.string.destination, ": ", destinationText));
        addresses[1] = place.getAddress();
        updateDestinationFromAddress(addresses[1], destinationText, originalSearch, mode, updateHistories);
    }

    final void handleDestinationText(String input, boolean updateHistories) {

        saveHistory = updateHistories;
        // Unlike the origin path, this path leaves the snackbar as it is.
        input = CommonUtils.collapseSpaces(input);
        hideKeyboard();

        if (input != null && !input.isEmpty()) {
            destinationText = input;
            changeFlowState(FlowState.STATE_4);
        } else {
            Scheduler.startTimer(500L, new DestinationMissingCallback(this));
        }
    }

    private void requestOriginPoint(FlowState mode) {
        // Only a resolved origin is sent to the service; a missing one shows the error and, after
        // 2000 ms, returns to the origin step.
        if (originLatLng != null) {
            PointRequest pointRequest = new PointRequest(addresses[0]);
            ApiClients.getRideService().createPoint(pointRequest, new OriginPointCallback(this, mode));
        } else {
            showOriginError();
        }
    }

    void storeRide(Ride ride) {
        applyRideToState(ride);
    }

    void setDestinationText(String input) {
        destinationText = input;
        searchPlaces(input, new DestinationPredictionsCallback(this));
    }

    /**
     * Uses the same busy and same-state gate as changeFlowState. Steps 1, 3 and 5 return to the
     * destination step, 6 and 7 ask to cancel, and 0 and 2 restart at STATE_0.
     */
    void goBackToState(FlowState mode) {

        if (flowState != mode && !busy) {

            busy = true;
            switch (mode) {
                case STATE_1:
                case STATE_3:
                case STATE_5:

                    map.clear();
                    showStateWithCallback(FlowState.STATE_3);
                    break;
                case STATE_6:
                case STATE_7:

                    showCancelDialog();
                    // The dialog changes no state by itself, so busy is cleared right away or
                    // every later transition would be refused.
                    busy = false;
                    break;
                case STATE_2:
                case STATE_0:

                    showFlowState(FlowState.STATE_0);
                    break;
                default:
                    break;
            }
            Log.i("BACKWARD", mode.toString());
            Log.i("=====", "=====");
        }
    }

    void trackRide(Ride ride) {
        applyRideToState(ride);
        // busy is cleared before the status request, so transitions made by CabStatusCallback are
        // accepted.
        busy = false;
        ApiClients.getRideService().getCabStatus(ride.getId(), ride.getIdentifier(), ride.getCompanyId(), Prefs.getString("access_token", ""), new CabStatusCallback(this, ride));
    }

    void showFlowState(FlowState mode) {
        // FabShowCallback is the follow-up that runs after the 500 ms transition.
        transitionToState(mode, new FabShowCallback(this));
    }

    private void applyRideToState(Ride ride) {
        // Overwrites the ride's endpoints with the activity's current points and makes it the
        // current ride.
        ride.setRideState();
        ride.setSource(originPoint);
        ride.setDestination(destinationPoint);
        currentRide = ride;
    }

    final void showStateWithCallback(FlowState mode) {
        // DestinationFocusAction is the follow-up that runs after the transition.
        transitionToState(mode, new DestinationFocusAction(this));
    }

    final void updateViews(FlowState mode) {
        // Visibility depends only on the given mode, not on flowState. For STATE_3, the
        // destination search is shown and the defined destination row is hidden; from STATE_4 on,
        // it is the other way round.
        boolean isStateFirst = mode.equals(FlowState.STATE_0);
        boolean isState1 = mode.equals(FlowState.STATE_1);
        boolean isState2 = mode.equals(FlowState.STATE_2);
        boolean isState3 = mode.equals(FlowState.STATE_3);
        boolean isState6 = mode.equals(FlowState.STATE_6);
        boolean isState7 = mode.equals(FlowState.STATE_7);
        boolean isState8 = mode.equals(FlowState.STATE_8);

        mOriginSearch.setVisibility(isStateFirst ? View.VISIBLE : View.GONE);
        mOriginDefined.setVisibility(isStateFirst ? View.GONE : View.VISIBLE);
        mOriginIcon.setVisibility(View.VISIBLE);
        mOriginIcon.setImageResource((isState7 || isState8) ? R.drawable.ic_white_cancel : R.drawable.ic_left_arrow);
        mOriginAddress.setText(getString(R.string.source, ": ", originText));
        // Both text fields are emptied on every call; the resolved labels stay in the address
        // rows.
        mOriginEditText.setText("");
        mToolbarDivider.setVisibility((isStateFirst || isState1 || isState2) ? View.GONE : View.VISIBLE);
        mDestinationWrap.setVisibility((isStateFirst || isState1 || isState2) ? View.GONE : View.VISIBLE);
        mDestinationDefined.setVisibility((isStateFirst || isState1 || isState2 || isState3) ? View.GONE : View.VISIBLE);
        mDestinationSearch.setVisibility(isState3 ? View.VISIBLE : View.GONE);
        mDestinationIconWrap.setVisibility((isState7 || isState8) ? View.INVISIBLE : View.VISIBLE);
        mDestinationIcon.setImageResource(R.drawable.ic_white_cancel);
        mDestinationAddress.setText(getString(R.string.destination, ": ", destinationText));
        mDestinationEditText.setText("");
        mLoading.setVisibility((isStateFirst || isState3 || isState6 || isState8) ? View.GONE : View.VISIBLE);
        mChangeDirection.setVisibility(isState6 ? View.VISIBLE : View.GONE);
        boolean carIcon = isState6 || isState7 || isState8;
        ViewUtils.setFabColorAndIcon(this, mFab, carIcon ? R.color.blue_second : R.color.blue_third, carIcon ? R.drawable.car : R.drawable.location);
        mDriverDescription.setVisibility(isState8 ? View.VISIBLE : View.GONE);
        mVehicleDescription.setVisibility(isState8 ? View.VISIBLE : View.GONE);
        mDivider.setVisibility(isState8 ? View.INVISIBLE : View.VISIBLE);
        mDriverUnderBar.setVisibility(isState8 ? View.GONE : View.VISIBLE);
        mVehicleUnderBar.setVisibility(isState8 ? View.GONE : View.VISIBLE);
        mEstimatedTimeTextView.setText(R.string.locating_title);
        mDriverImage.setImageResource(R.drawable.locating_center_image);

        // The route and cab marker stay only in 7 and 8, where the cab is being followed.
        if (!isState7 && !isState8) {
            removeRoute();
        }

        if (isStateFirst) {
            showSnackbar();
        } else {
            hideSnackbar();
        }
    }

    private void setupElevation() {
        // Elevation is set only where setTranslationZ exists; the sheet is raised above the
        // toolbar and FAB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setTranslationZ(1);
            mFab.setTranslationZ(1);
            mSheetLayout.setTranslationZ(100);
        }
    }

    private void setupToolbar() {
        // Zero insets let the custom toolbar layout span its full width.
        mToolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(mToolbar);
        mDrawer.setDrawerListener(new DrawerListener(this));
    }

    private void setupSideMenuHeader() {
        // Called again after the profile or recents screens return, so a changed email or picture
        // is shown.
        mSideMenuEmail.setText(UserSession.getUser().getEmail());
        com.squareup.picasso.Picasso.with(this).load(UserSession.getPictureUrl())
                .placeholder(R.drawable.side_menu_profile_placeholder)
                .into(mSideMenuPlaceholder);
    }

    private void setupSideMenu() {
        // Items start unselected, and their order must match sideMenuIcons and
        // sideMenuSelectedIcons.
        sideMenuItems = new ArrayList<>();
        sideMenuItems.add(new SideMenuItem(R.string.side_profile, R.drawable.side_profile, false));
        sideMenuItems.add(new SideMenuItem(R.string.side_recents, R.drawable.side_recent, false));
        sideMenuItems.add(new SideMenuItem(R.string.side_exit, R.drawable.side_exit, false));
        sideMenuAdapter = new SideMenuAdapter(this, R.layout.side_menu_item, sideMenuItems);
        mSideList.setAdapter(sideMenuAdapter);
    }

    final void resetSideMenuSelection() {
        for (int i = 0; i < sideMenuItems.size(); i++) {
            SideMenuItem item = sideMenuItems.get(i);
            // Relies on the icon array having an entry for every menu item.
            item.setIcon(sideMenuIcons[i]);
            item.setSelected(false);
        }
    }

    final void revealOverlap() {
        // The circle is centred on the view and its radius reaches the farthest corner. With left
        // 0, top 0 and a 1080 by 1920 view: cx 540, cy 960, and the radius is hypot(540, 960),
        // about 1101.4.
        int cx = (mOverlapView.getLeft() + mOverlapView.getRight()) / 2;
        int cy = (mOverlapView.getTop() + mOverlapView.getBottom()) / 2;

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(Math.max(cx, mOverlapView.getWidth() - cx), Math.max(cy, mOverlapView.getHeight() - cy));

        // create the animator for this view (the start radius is zero)
        revealAnimator = ViewAnimationUtils.createCircularReveal(mOverlapView, cx, cy, 0.0F, finalRadius);
        revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        revealAnimator.setDuration(400);
    }

    private void setupLocatingAnimation() {

        mSlidingUpPanelLayout.setPanelSlideListener(panelSlideListener);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        // A 1 ms slide-out moves the locating panel off screen at start, without a visible
        // animation.
        YoYo.with(Techniques.SlideOutDown).duration(1L).withListener(new LocatingAnimationListener(this)).playOn(mLocatingWrap);

        mFabToolbar.setFab(mFab);
    }

    public void onRideAccepted(Ride ride) {
        // RideAction runs with the accepted ride after 10000 ms.
        Scheduler.startTimer(10000L, new RideAction(this, ride));
    }

    public void onDialogDismissed(MaterialDialog dialog) {
        dialog.dismiss();
        // The location refresh starts only after the dialog has been dismissed.
        refreshLocation();
    }

    /**
     * Checks the permission
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Request code 104 must match the check in onRequestPermissionsResult. The built-in
        // location button is turned off because the FAB moves the camera instead.
        map = googleMap;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 104);
        }
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnMyLocationChangeListener(myLocationListener);
    }

    void startVoiceRecognition(String instructions, int requestCode) {
        // The request code is also passed as the maximum number of results; onActivityResult uses
        // only the first match.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, instructions);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRoutingSuccess(ArrayList<com.directions.route.Route> routes, int index) {
        // Clearing the map removes earlier routes and markers before the origin and destination
        // markers and this route are drawn.
        com.directions.route.Route route = routes.get(index);
        PolylineOptions routeOptions = route.getPolyOptions();
        map.clear();
        estimatedTime = route.getDurationValue();
        GeoUtils.addLabeledMarker(map, originText, R.drawable.initial_point, originLatLng);
        GeoUtils.addLabeledMarker(map, destinationText, R.drawable.final_point, destinationLatLng);
        PolylineOptions options = new PolylineOptions();
        options.color(ContextCompat.getColor(this, R.color.blue_second));
        options.width(10.0F);
        options.addAll(routeOptions.getPoints());
        map.addPolyline(options);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(originLatLng, 15.0F));
        // busy is cleared first so the STATE_5 change is accepted; during steps 7 and 8 only the
        // drawing is refreshed.
        busy = false;
        if (flowState != FlowState.STATE_7 && flowState != FlowState.STATE_8) {
            changeFlowState(FlowState.STATE_5);
        }
    }

    /**
     * Swaps texts, positions and server points together, so the three pairs stay consistent, then
     * redraws through STATE_9.
     */
    @OnClick(R.id.change_directions)
    void changeDirections() {
        String previousOriginText = originText;
        originText = destinationText;
        destinationText = previousOriginText;

        LatLng previousOriginLatLng = originLatLng;
        originLatLng = destinationLatLng;
        destinationLatLng = previousOriginLatLng;

        Point previousOriginPoint = originPoint;
        originPoint = destinationPoint;
        destinationPoint = previousOriginPoint;

        mOriginAddress.setText(getString(R.string.source, ": ", originText));
        mDestinationAddress.setText(getString(R.string.destination, ": ", destinationText));
        changeFlowState(FlowState.STATE_9);
    }

    /**
     * Returns to the start from the origin or destination steps and to the destination step from
     * the ride details; other steps ignore the tap.
     */
    @OnClick({R.id.destination_icon, R.id.destination_icon_wrap})
    void destinationIconWrap() {
        switch (flowState) {
            case STATE_1:
            case STATE_3:
                goBackToState(FlowState.STATE_0);
                break;
            case STATE_6:
                goBackToState(FlowState.STATE_3);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.destination_mic_wrap)
    void destinationMic() {
        startVoiceRecognition(getString(R.string.hint_destination), Constants.DESTINATION_MIC_CODE);
    }

    /**
     * On the ride-details step the FAB shows the car icon and moves the flow to STATE_7 instead of
     * recentering the camera.
     */
    @OnClick(R.id.location)
    void locationAction() {
        if (!flowState.equals(FlowState.STATE_6)) {
            moveCameraToLocation(lastLocation, true);
        } else {
            changeFlowState(FlowState.STATE_7);
        }
    }

    @Override
    public void onRoutingFailure() {
        showRouteError();
    }

    @Override
    public void onRoutingStart() {}

    /**
     * Runs after the sheet's FAB animation; index 0 opens the profile screen and any other index
     * opens the recent-rides screen.
     */
    @Override
    public void onFabAnimationEnd() {
        startActivityWithRequestCode(this, selectedSideMenuIndex == 0 ? ProfileActivity.class : RecentActivity.class, selectedSideMenuIndex == 0 ? Constants.PROFILE_REQUEST_CODE : Constants.RECENT_REQUEST_CODE);
        mDrawer.closeDrawer(Gravity.START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so only a successful voice result takes the else branch; a
        // failed voice result goes through the first branch and matches neither screen code.
        if (requestCode != Constants.ORIGIN_MIC_CODE && requestCode != Constants.DESTINATION_MIC_CODE || resultCode != RESULT_OK) {
            if (requestCode == Constants.PROFILE_REQUEST_CODE || requestCode == Constants.RECENT_REQUEST_CODE) {
                Scheduler.startTimer(250L, new ResetScreenCallback(this));
                setupSideMenuHeader();
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("rideOrigin") && bundle.containsKey("rideDestination")) {
                        // A ride repeated from the other screens is accepted only on STATE_0. The
                        // views switch to STATE_5 at once, while flowState changes only when
                        // onRoutingSuccess calls changeFlowState.
                        if (flowState.equals(FlowState.STATE_0)) {
                            originPoint = GsonProvider.getGson().fromJson(bundle.getString("rideOrigin"), Point.class);
                            originLatLng = new LatLng(originPoint.getLatitude(), originPoint.getLongitude());
                            destinationPoint = GsonProvider.getGson().fromJson(bundle.getString("rideDestination"), Point.class);
                            destinationLatLng = new LatLng(destinationPoint.getLatitude(), destinationPoint.getLongitude());
                            originText = originPoint.toString();
                            destinationText = destinationPoint.toString();
                            updateViews(FlowState.STATE_5);
                            requestRoute();
                        } else {
                            ViewUtils.showErrorSnackbarRes(mCoordinatorLayout, R.string.error_ride_on_going);
                        }
                    }
                }
            }
        } else {
            try {
                ArrayList<String> textMatchList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first and most likely match is used; an empty list does nothing.
                if (textMatchList != null && textMatchList.size() > 0) {
                    hideKeyboard();
                    if (requestCode == Constants.ORIGIN_MIC_CODE) {
                        handleOriginText(textMatchList.get(0), true);
                    } else {
                        handleDestinationText(textMatchList.get(0), true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after every result, voice or not, 200 ms later.
        Scheduler.startTimer(200L, new ClearLoadingFlag(this));
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press. An expanded panel collapses and keeps busy set
        // for 500 ms, but back navigation still runs below in the same call.
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
            return;
        } else if (mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            busy = true;
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            Scheduler.startTimer(500L, new ResetFlagCallback(this));
        }
        if (!flowState.equals(FlowState.STATE_0)) {
            handleBackNavigation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setupToolbar();
        initMap();
        setupLocatingAnimation();
        setupSideMenuHeader();
        setupSideMenu();
        setupSheetLayout();
        setupListeners();
        setupElevation();
        initStreetNumberDialog();
        fetchClientInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, the coarse-location permission from the request in
        // onMapReady.
        if (requestCode == 104 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, right after onCreate.
        refreshLocation();
    }

    @OnClick(R.id.origin_search)
    void openLateralMenu() {
        if (!mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.openDrawer(Gravity.START);
        }
    }

    @OnClick(R.id.origin_icon_wrap)
    void originIconWrap() {
        switch (flowState) {
            case STATE_1:
            case STATE_3:
                goBackToState(FlowState.STATE_0);
                break;
            case STATE_6:
            case STATE_8:
                goBackToState(FlowState.STATE_7);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.origin_mic)
    void originMic() {
        mOriginEditText.setHint(R.string.hint_origin);
        startVoiceRecognition(getString(R.string.hint_origin), Constants.ORIGIN_MIC_CODE);
    }

    @Override
    public void onRoutingCancelled() {}

    public void estimateArrivalTime() {
        // "Calculating" is shown only while no estimate exists; an earlier value stays on screen
        // during a new request.
        if (estimatedMinutes == -1) {
            mEstimatedTimeTextView.setText(R.string.estimated_time_calculating);
        }
        if (cab != null && cab.getLat() != null && cab.getLng() != null) {
            // Positions are sent as "lat,lng" text, from the origin to the cab, for example
            // "-23.5,-46.6"; nothing is requested until the cab has both coordinates.
            ApiClients.getMapsService().getDirections(
                    originPoint.getLatitude() + "," + originPoint.getLongitude(),
                    cab.getLat() + "," + cab.getLng(),
                    getString(R.string.google_maps_key),
                    new EstimatedTimeCallback(this));
        }
    }

    void handleBackNavigation() {
        // The current state decides the previous step and reports it to backwardFlowListener.
        flowState.stepBackward(flowState, backwardFlowListener);
    }

    @OnClick(R.id.request_taxi)
    void requestTaxi() {
        // The panel is collapsed first, and StateAdvanceCallback moves the flow on 500 ms later.
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        Scheduler.startTimer(500L, new StateAdvanceCallback(this));
    }

    public void setupSheetLayout() {
        mSheetLayout.setFab(mSheetLayoutImage);
        // Registering this activity makes the end of the sheet animation call onFabAnimationEnd.
        mSheetLayout.setFabAnimationEndListener(this);
    }

    @OnClick(R.id.schedule_express)
    void scheduleExpress() {
        hideKeyboard();
        // Only when all four schedule fields are empty is the ride requested right away; if any
        // one is filled, the whole date and time is validated.
        if (mScheduleDay.getText().toString().equals("") && mScheduleMonth.getText().toString().equals("")
                && mScheduleHours.getText().toString().equals("") && mScheduleMinutes.getText().toString().equals("")) {
            requestTaxi();
        } else {
            scheduleRide();
        }
    }

    @OnClick(R.id.schedule_taxi_ride)
    void scheduleRide() {
        // The date is checked before the time, so only the first error is shown; a valid pair is
        // turned into the next matching UTC moment.
        if (!CommonUtils.isValidDayMonth(mScheduleDay.getText(), mScheduleMonth.getText())) {
            ViewUtils.showErrorSnackbarRes(mCoordinatorLayout, R.string.error_date);
        } else if (!CommonUtils.isValidTime(mScheduleHours.getText(), mScheduleMinutes.getText())) {
            ViewUtils.showErrorSnackbarRes(mCoordinatorLayout, R.string.error_hour);
        } else {
            mLoading.setVisibility(View.VISIBLE);
            busy = true;
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            CallRideRequest request = new CallRideRequest(originPoint.getId(), destinationPoint.getId(), "",
                    CommonUtils.nextOccurrenceUtc(mScheduleDay.getText(), mScheduleMonth.getText(),
                            mScheduleHours.getText(), mScheduleMinutes.getText()));
            ApiClients.getRideService().dispatchRide(request, new ScheduleRideCallback(this));
        }
    }

    @OnItemClick(R.id.side_list)
    void sideMenu(int position) {
        resetSideMenuSelection();
        // The last item (exit) is never highlighted; the others get their selected icon from the
        // same index.
        if (position != (sideMenuItems.size() - 1)) {
            sideMenuItems.get(position).setIcon(sideMenuSelectedIcons[position]);
            sideMenuItems.get(position).setSelected(true);
        }
        sideMenuAdapter.notifyDataSetChanged();

        mDrawer.closeDrawer(Gravity.START);
        selectedSideMenuIndex = position;
        // The item's action waits 400 ms, giving the drawer time to close first.
        Scheduler.startTimer(400L, new SideMenuItemAction(this, position));
    }

    @OnClick(R.id.taxi_fare_full)
    void taxiFareFull() {}
}
