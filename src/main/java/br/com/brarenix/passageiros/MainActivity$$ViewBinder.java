/*
 * Wires MainActivity's view fields and click handlers to the views of its inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each resource id in source through the finder,
 * casts the result to the declared field type and stores it on target. For some views it also
 * attaches a listener that forwards the event to a method on target. unbind later clears only the
 * stored fields, leaving the listeners on the views. bind must run after the layout has been
 * inflated, because every lookup is required and fails when its id is absent.
 */
package br.com.brarenix.passageiros;

import android.view.View;
import android.widget.AdapterView;

import br.com.brarenix.executiva.R;

/**
 * T is MainActivity or a subclass, and its fields and handler methods are assigned and called
 * directly, so none of them may be private.
 */
public class MainActivity$$ViewBinder<T extends br.com.brarenix.passageiros.MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The finder hides how ids are resolved in source, so the same binder serves whatever source
     * object the caller passes. target is final because the anonymous listeners below capture it
     * and keep calling its methods.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference for views that need a listener, with or without a field, so each such
        // view is looked up only once and then reused for both the cast and the listener.
        View view;
        // Each plain field line makes two checks. findRequiredView fails when the id is not in the
        // inflated layout. castView fails when the found view cannot be assigned to the field's
        // type, which it infers from the assignment target. The quoted description is used only to
        // build those error messages.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mSheetLayout = finder.castView((View) finder.findRequiredView(source, R.id.bottom_sheet, "field 'mSheetLayout'"), R.id.bottom_sheet, "field 'mSheetLayout'");
        target.mSheetLayoutImage = finder.castView((View) finder.findRequiredView(source, R.id.image_sheet, "field 'mSheetLayoutImage'"), R.id.image_sheet, "field 'mSheetLayoutImage'");
        target.mSideMenuPlaceholder = finder.castView((View) finder.findRequiredView(source, R.id.side_menu_placeholder, "field 'mSideMenuPlaceholder'"), R.id.side_menu_placeholder, "field 'mSideMenuPlaceholder'");
        target.mSideMenuEmail = finder.castView((View) finder.findRequiredView(source, R.id.side_menu_email, "field 'mSideMenuEmail'"), R.id.side_menu_email, "field 'mSideMenuEmail'");
        // When a view backs both a field and a handler, the lookup description names both, so a
        // missing id reports every consumer. The cast on the next line names only the field.
        view = (View) finder.findRequiredView(source, R.id.side_list, "field 'mSideList' and method 'sideMenu'");
        // After this cast the same view is cast again to AdapterView to receive an item listener,
        // so side_list must be an AdapterView as well as match the field's declared type.
        target.mSideList = finder.castView(view, R.id.side_list, "field 'mSideList'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // Only the row position reaches the activity; parent, itemView and id are
                    // dropped, so sideMenu gets just the zero-based row index of the tapped item.
                    @Override public void onItemClick(
                            android.widget.AdapterView<?> parent,
                            android.view.View itemView,
                            int position,
                            long id
                    ) {
                        // This is a plain item listener rather than a debouncing one, so each tap
                        // on a row calls sideMenu, including rapid repeated taps.
                        target.sideMenu(position);
                    }
                });
        // Nothing here is rolled back on failure. If any later lookup or cast throws, the fields
        // assigned earlier in bind stay set, and the remaining fields and listeners are never
        // assigned.
        target.mSlidingUpPanelLayout = finder.castView((View) finder.findRequiredView(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'"), R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
        target.mDetailedDriverImage = finder.castView((View) finder.findRequiredView(source, R.id.detailed_driver_image, "field 'mDetailedDriverImage'"), R.id.detailed_driver_image, "field 'mDetailedDriverImage'");
        target.mClientDescription = finder.castView((View) finder.findRequiredView(source, R.id.client_name, "field 'mClientDescription'"), R.id.client_name, "field 'mClientDescription'");
        target.mClientRecent = finder.castView((View) finder.findRequiredView(source, R.id.client_recent, "field 'mClientRecent'"), R.id.client_recent, "field 'mClientRecent'");
        target.mDetailedTaxiFarePrice = finder.castView((View) finder.findRequiredView(source, R.id.detailed_taxi_fare_price, "field 'mDetailedTaxiFarePrice'"), R.id.detailed_taxi_fare_price, "field 'mDetailedTaxiFarePrice'");
        target.mScheduleDay = finder.castView((View) finder.findRequiredView(source, R.id.schedule_day, "field 'mScheduleDay'"), R.id.schedule_day, "field 'mScheduleDay'");
        target.mScheduleMonth = finder.castView((View) finder.findRequiredView(source, R.id.schedule_month, "field 'mScheduleMonth'"), R.id.schedule_month, "field 'mScheduleMonth'");
        target.mScheduleHours = finder.castView((View) finder.findRequiredView(source, R.id.schedule_hours, "field 'mScheduleHours'"), R.id.schedule_hours, "field 'mScheduleHours'");
        target.mScheduleMinutes = finder.castView((View) finder.findRequiredView(source, R.id.schedule_minutes, "field 'mScheduleMinutes'"), R.id.schedule_minutes, "field 'mScheduleMinutes'");
        target.mLoading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoading'"), R.id.loading, "field 'mLoading'");
        target.mOriginDefined = finder.castView((View) finder.findRequiredView(source, R.id.origin_defined, "field 'mOriginDefined'"), R.id.origin_defined, "field 'mOriginDefined'");
        target.mOriginEditText = finder.castView((View) finder.findRequiredView(source, R.id.origin_edittext, "field 'mOriginEditText'"), R.id.origin_edittext, "field 'mOriginEditText'");
        target.mOriginSearch = finder.castView((View) finder.findRequiredView(source, R.id.origin_search, "field 'mOriginSearch'"), R.id.origin_search, "field 'mOriginSearch'");
        target.mOriginIcon = finder.castView((View) finder.findRequiredView(source, R.id.origin_icon, "field 'mOriginIcon'"), R.id.origin_icon, "field 'mOriginIcon'");
        target.mOriginAddress = finder.castView((View) finder.findRequiredView(source, R.id.origin_address, "field 'mOriginAddress'"), R.id.origin_address, "field 'mOriginAddress'");
        target.mToolbarDivider = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_divider, "field 'mToolbarDivider'"), R.id.toolbar_divider, "field 'mToolbarDivider'");
        target.mDestinationWrap = finder.castView((View) finder.findRequiredView(source, R.id.destination_wrap, "field 'mDestinationWrap'"), R.id.destination_wrap, "field 'mDestinationWrap'");
        target.mDestinationDefined = finder.castView((View) finder.findRequiredView(source, R.id.destination_defined, "field 'mDestinationDefined'"), R.id.destination_defined, "field 'mDestinationDefined'");
        target.mDestinationEditText = finder.castView((View) finder.findRequiredView(source, R.id.destination_edittext, "field 'mDestinationEditText'"), R.id.destination_edittext, "field 'mDestinationEditText'");
        target.mDestinationSearch = finder.castView((View) finder.findRequiredView(source, R.id.destination_search, "field 'mDestinationSearch'"), R.id.destination_search, "field 'mDestinationSearch'");
        // destination_icon_wrap and destination_search_icon_wrap, further down, both route to
        // destinationIconWrap, so one handler serves taps from two different views.
        view = (View) finder.findRequiredView(source, R.id.destination_icon_wrap, "field 'mDestinationIconWrap' and method 'destinationIconWrap'");
        target.mDestinationIconWrap = finder.castView(view, R.id.destination_icon_wrap, "field 'mDestinationIconWrap'");
        // DebouncingOnClickListener lets the first click through and ignores further clicks until
        // it re-enables itself on the main thread, so a quick double tap calls the handler once.
        // It forwards through doClick rather than onClick.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // The clicked view v is ignored; which handler runs depends only on which
                    // listener instance fired.
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.destinationIconWrap();
                    }
                });
        target.mDestinationIcon = finder.castView((View) finder.findRequiredView(source, R.id.destination_icon, "field 'mDestinationIcon'"), R.id.destination_icon, "field 'mDestinationIcon'");
        target.mDestinationAddress = finder.castView((View) finder.findRequiredView(source, R.id.destination_address, "field 'mDestinationAddress'"), R.id.destination_address, "field 'mDestinationAddress'");
        // Unlike the listener-only views at the end of bind, this button also keeps a field.
        // unbind clears mChangeDirection, but the listener attached here stays on the view.
        view = (View) finder.findRequiredView(source, R.id.change_directions, "field 'mChangeDirection' and method 'changeDirections'");
        target.mChangeDirection = finder.castView(view, R.id.change_directions, "field 'mChangeDirection'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.changeDirections();
                    }
                });
        target.mCoordinatorLayout = finder.castView((View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'"), R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        target.mDrawer = finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawer'"), R.id.drawer_layout, "field 'mDrawer'");
        // The layout id here is location, but the description strings use the field and method
        // names, so an error for this view mentions mFab and locationAction rather than the id.
        view = (View) finder.findRequiredView(source, R.id.location, "field 'mFab' and method 'locationAction'");
        target.mFab = finder.castView(view, R.id.location, "field 'mFab'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.locationAction();
                    }
                });
        target.mFabToolbar = finder.castView((View) finder.findRequiredView(source, R.id.fabtoolbar, "field 'mFabToolbar'"), R.id.fabtoolbar, "field 'mFabToolbar'");
        target.mRevealFrame = finder.castView((View) finder.findRequiredView(source, R.id.reveal_frame, "field 'mRevealFrame'"), R.id.reveal_frame, "field 'mRevealFrame'");
        target.mOverlapView = finder.castView((View) finder.findRequiredView(source, R.id.overlap, "field 'mOverlapView'"), R.id.overlap, "field 'mOverlapView'");
        target.mTaxiFareTop = finder.castView((View) finder.findRequiredView(source, R.id.taxi_fare_top, "field 'mTaxiFareTop'"), R.id.taxi_fare_top, "field 'mTaxiFareTop'");
        // taxi_fare_full is both stored in mTaxiFareFull and made clickable, whereas taxi_fare_top
        // above is only stored, so only the full view triggers taxiFareFull.
        view = (View) finder.findRequiredView(source, R.id.taxi_fare_full, "field 'mTaxiFareFull' and method 'taxiFareFull'");
        target.mTaxiFareFull = finder.castView(view, R.id.taxi_fare_full, "field 'mTaxiFareFull'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.taxiFareFull();
                    }
                });
        target.mEstimatedFare = finder.castView((View) finder.findRequiredView(source, R.id.estimated_fare, "field 'mEstimatedFare'"), R.id.estimated_fare, "field 'mEstimatedFare'");
        target.mLocatingWrap = finder.castView((View) finder.findRequiredView(source, R.id.locating_wrap, "field 'mLocatingWrap'"), R.id.locating_wrap, "field 'mLocatingWrap'");
        target.mDivider = finder.castView((View) finder.findRequiredView(source, R.id.divider, "field 'mDivider'"), R.id.divider, "field 'mDivider'");
        target.mDriverUnderBar = finder.castView((View) finder.findRequiredView(source, R.id.driver_under_bar, "field 'mDriverUnderBar'"), R.id.driver_under_bar, "field 'mDriverUnderBar'");
        target.mVehicleUnderBar = finder.castView((View) finder.findRequiredView(source, R.id.vehicle_under_bar, "field 'mVehicleUnderBar'"), R.id.vehicle_under_bar, "field 'mVehicleUnderBar'");
        target.mDriverDescription = finder.castView((View) finder.findRequiredView(source, R.id.driver_name, "field 'mDriverDescription'"), R.id.driver_name, "field 'mDriverDescription'");
        target.mVehicleDescription = finder.castView((View) finder.findRequiredView(source, R.id.vehicle_name, "field 'mVehicleDescription'"), R.id.vehicle_name, "field 'mVehicleDescription'");
        target.mEstimatedTimeTextView = finder.castView((View) finder.findRequiredView(source, R.id.locating_estimated_time, "field 'mEstimatedTimeTextView'"), R.id.locating_estimated_time, "field 'mEstimatedTimeTextView'");
        target.mDriverImage = finder.castView((View) finder.findRequiredView(source, R.id.driver_image, "field 'mDriverImage'"), R.id.driver_image, "field 'mDriverImage'");
        // From here to the end of bind, views get a listener but no field. target never holds
        // references to them, and unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.schedule_express, "method 'scheduleExpress'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.scheduleExpress();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.schedule_taxi_ride, "method 'scheduleRide'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.scheduleRide();
                    }
                });
        // Like the other handlers, requestTaxi takes no arguments from the binder, so whatever it
        // needs must come from the activity's own fields.
        view = (View) finder.findRequiredView(source, R.id.request_taxi, "method 'requestTaxi'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.requestTaxi();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.lateral_icon_wrap, "method 'openLateralMenu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.openLateralMenu();
                    }
                });
        // origin_icon_wrap is a separate id from origin_icon, which was bound earlier as
        // mOriginIcon; only the wrap carries this listener, and the icon field has none.
        view = (View) finder.findRequiredView(source, R.id.origin_icon_wrap, "method 'originIconWrap'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.originIconWrap();
                    }
                });
        // The two microphone buttons have separate handlers, originMic and destinationMic, so each
        // can tell which address it serves without inspecting the view.
        view = (View) finder.findRequiredView(source, R.id.origin_mic, "method 'originMic'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.originMic();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.destination_mic, "method 'destinationMic'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.destinationMic();
                    }
                });
        // This is the second view routed to destinationIconWrap. Because the handler receives no
        // view argument, it cannot tell whether this view or destination_icon_wrap was tapped.
        view = (View) finder.findRequiredView(source, R.id.destination_search_icon_wrap, "method 'destinationIconWrap'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.destinationIconWrap();
                    }
                });
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the activity drops its
     * references to the views. The listeners set in bind are not removed, and because they capture
     * target they still reference it.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mSheetLayout = null;
        target.mSheetLayoutImage = null;
        target.mSideMenuPlaceholder = null;
        target.mSideMenuEmail = null;
        target.mSideList = null;
        target.mSlidingUpPanelLayout = null;
        target.mDetailedDriverImage = null;
        target.mClientDescription = null;
        target.mClientRecent = null;
        target.mDetailedTaxiFarePrice = null;
        target.mScheduleDay = null;
        target.mScheduleMonth = null;
        target.mScheduleHours = null;
        target.mScheduleMinutes = null;
        target.mLoading = null;
        target.mOriginDefined = null;
        target.mOriginEditText = null;
        target.mOriginSearch = null;
        target.mOriginIcon = null;
        target.mOriginAddress = null;
        target.mToolbarDivider = null;
        target.mDestinationWrap = null;
        target.mDestinationDefined = null;
        target.mDestinationEditText = null;
        target.mDestinationSearch = null;
        target.mDestinationIconWrap = null;
        target.mDestinationIcon = null;
        target.mDestinationAddress = null;
        target.mChangeDirection = null;
        target.mCoordinatorLayout = null;
        target.mDrawer = null;
        target.mFab = null;
        target.mFabToolbar = null;
        target.mRevealFrame = null;
        target.mOverlapView = null;
        target.mTaxiFareTop = null;
        target.mTaxiFareFull = null;
        target.mEstimatedFare = null;
        target.mLocatingWrap = null;
        target.mDivider = null;
        target.mDriverUnderBar = null;
        target.mVehicleUnderBar = null;
        target.mDriverDescription = null;
        target.mVehicleDescription = null;
        target.mEstimatedTimeTextView = null;
        target.mDriverImage = null;
    }
}
