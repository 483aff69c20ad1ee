/*
 * Page for a selected ride that either asks the activity to request it now or schedules it for a
 * date picked on three wheels and a time typed into two fields. The hosting RecentActivity
 * supplies the ride item, the coordinator layout for snackbars and the pager. Save either calls
 * requestRide or sends a dispatch request with a UTC timestamp; cancel asks for confirmation
 * before sending a cancel request. Both network paths share one requesting flag, and
 * onRideScheduled, onCancelSuccess, hideLoading and showDefaultError finish those paths and clear
 * it.
 */
package br.com.brarenix.passageiros.fragments;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.RecentActivity;
import br.com.brarenix.passageiros.api.requests.client.ApiClients;
import br.com.brarenix.passageiros.api.requests.dao.CallRideRequest;
import br.com.brarenix.passageiros.api.requests.dao.CancelRequest;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.custom.CustomEditText;
import br.com.brarenix.passageiros.custom.WheelChangeListener;
import br.com.brarenix.passageiros.custom.WheelView;
import br.com.brarenix.passageiros.custom.models.RideItem;
import br.com.brarenix.passageiros.dao.Point;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.utils.CommonUtils;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.Scheduler;
import br.com.brarenix.passageiros.utils.ViewUtils;
import br.com.brarenix.passageiros.utils.WheelDateHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class RecentSchedulePageFragment extends Fragment {
    @Bind(R.id.wheel_wrap)
    RelativeLayout mWheelWrap;
    @Bind(R.id.loading)
    CircularProgressBar mLoading;
    @Bind(R.id.switch_button)
    SwitchCompat mSwitchCompat;
    @Bind(R.id.months)
    WheelView mMonths;
    @Bind(R.id.days)
    WheelView mDays;
    @Bind(R.id.years)
    WheelView mYears;
    @Bind(R.id.date)
    TextView mDateLabel;
    @Bind(R.id.schedule_hours)
    CustomEditText mScheduleHours;
    @Bind(R.id.schedule_minutes)
    CustomEditText mScheduleMinutes;
    @Bind(R.id.save)
    Button mButton;
    @Bind(R.id.cancel_wrap)
    LinearLayout mCancelWrap;
    @Bind(R.id.cancel_loading)
    CircularProgressBar mCancelLoading;

    /**
     * Remembered when the dispatch is sent, so onRideScheduled can attach them to the ride that
     * comes back.
     */
    private Point sourcePoint;
    private Point destinationPoint;
    /**
     * True while a dispatch or cancel request is in flight. saveSchedule and sendCancelRequest do
     * nothing while it is set.
     */
    private boolean requesting = false;
    /**
     * Shared by all three wheels, so any selection change refreshes the day wheel and the date
     * label.
     */
    WheelChangeListener dateListener = new ScheduleDateChangeListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recent_schedule, container, false);
        // Binding has to happen here, before onViewCreated configures the bound wheels and fields.
        ButterKnife.bind(this, view);
        return view;
    }

    public LinearLayout getCancelWrap() {
        return mCancelWrap;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wheels are set up before the editor and switch listeners are attached.
        initWheels();
        initEditorListener();
        initSwitchListener();
    }

    private void initWheels() {
        // The month and year wheels use fixed arrays, the day wheel uses whichever array resource
        // WheelDateHelper returns for the current date, and all three report to dateListener.
        ViewUtils.setupWheelView(getContext(), mMonths, R.array.months, R.dimen.null_dimen,
                R.dimen.wheel_padding, Gravity.START, dateListener);
        ViewUtils.setupWheelView(getContext(), mDays, WheelDateHelper.getCurrentDaysArrayRes(),
                R.dimen.null_dimen, R.dimen.null_dimen, Gravity.CENTER, dateListener);
        ViewUtils.setupWheelView(getContext(), mYears, R.array.years, R.dimen.wheel_padding,
                R.dimen.null_dimen, Gravity.END, dateListener);
        WheelDateHelper.setToday(mDateLabel, mMonths, mDays, mYears);
    }

    private void initEditorListener() {
        mScheduleMinutes.setOnEditorActionListener(new ScheduleEditorActionListener(this));
    }

    @OnClick(R.id.cancel)
    void cancel() {
        showCancelDialog();
    }

    private void showCancelDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext()).customView(R.layout.dialog_cancel, false).build();
        // If the built dialog has no custom view, nothing is wired and nothing is shown.
        if (dialog.getCustomView() != null) {
            // Confirm, dismiss and the close icon each get their own listener, and each listener
            // holds this fragment and the dialog.
            dialog.getCustomView().findViewById(R.id.ok_button).setOnClickListener(
                    new DialogConfirmClickListener(this, dialog));
            dialog.getCustomView().findViewById(R.id.cancel_button).setOnClickListener(
                    new DialogDismissClickListener(this, dialog));
            dialog.getCustomView().findViewById(R.id.cancel_x).setOnClickListener(
                    new DialogCancelClickListener(this, dialog));
            ((TextView) dialog.getCustomView().findViewById(R.id.title)).setText(R.string.cancel_request_dialog_title);
            // The pretext line of the shared dialog layout is hidden, and its title and main text
            // are replaced with the cancel request wording.
            dialog.getCustomView().findViewById(R.id.pretext).setVisibility(View.GONE);
            ((TextView) dialog.getCustomView().findViewById(R.id.main_text)).setText(
                    R.string.cancel_request_dialog_are_you_sure);
            dialog.show();
        }
    }

    /**
     * Sends a cancel for the activity's current ride only when no request is running and both the
     * activity and its coordinator layout exist; otherwise the call is ignored.
     */
    final void sendCancelRequest() {
        RecentActivity activity = (RecentActivity) getActivity();
        if (!requesting && activity != null && activity.getCoordinatorLayout() != null) {
            mCancelLoading.setVisibility(View.VISIBLE);
            // Set before the call, so a second confirm during the request is ignored until
            // hideCancelLoading clears it.
            requesting = true;
            CancelRequest request = new CancelRequest(activity.getRideItem().getRide().getId());
            ApiClients.getRideService().cancelRide(request, new SuccessResponseCallback(this, activity));
        }
    }

    private void hideCancelLoading() {
        requesting = false;
        mCancelLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.save)
    void save() {
        saveSchedule();
    }

    /**
     * The ride item is read only when the activity and its coordinator layout are present, so a
     * detached fragment or a request already in flight makes save do nothing.
     */
    private void saveSchedule() {
        RideItem rideItem = null;
        RecentActivity activity = (RecentActivity) getActivity();
        if (activity != null && activity.getCoordinatorLayout() != null) {
            rideItem = activity.getRideItem();
        }
        if (rideItem != null && !requesting) {
            // A checked switch schedules the ride for the wheels' date; an unchecked switch asks
            // the activity to request it right away.
            if (mSwitchCompat.isChecked()) {
                // An invalid time shows error_hour, and a date and time before now shows
                // error_past_date; only after both checks pass is a dispatch sent. isPastDateTime
                // takes a 1-based month, so the third month, index 2, is passed as 3.
                if (!CommonUtils.isValidTime(mScheduleHours.getText(), mScheduleMinutes.getText())) {
                    requesting = false;
                    showError(R.string.error_hour);
                } else if (CommonUtils.isPastDateTime(mScheduleHours.getText(), mScheduleMinutes.getText(),
                        mDays.getSelectedItem(), (mMonths.getSelectedIndex() + 1), mYears.getSelectedItem())) {
                    requesting = false;
                    showError(R.string.error_past_date);
                } else {
                    requesting = true;
                    mLoading.setVisibility(View.VISIBLE);
                    sourcePoint = rideItem.getRide().getSource();
                    destinationPoint = rideItem.getRide().getDestination();
                    // The wheels' date in their year, at the typed time (an empty field is 0, as isValidTime takes it)
                    SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    // The calendar is built in the device's default zone and this formatter
                    // renders it in UTC with a literal Z, so 10:00 typed at UTC−3 is sent as
                    // 13:00:00Z.
                    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // GregorianCalendar takes a 0-based month, so the selected index is passed
                    // unchanged: index 2 builds March. Prefixing 0 turns a typed 7 into 07, which
                    // parses as 7.
                    String scheduledTime = utc.format(new GregorianCalendar(Integer.valueOf(mYears.getSelectedItem()),
                            mMonths.getSelectedIndex(), Integer.valueOf(mDays.getSelectedItem()),
                            Integer.valueOf("0" + mScheduleHours.getText()),
                            Integer.valueOf("0" + mScheduleMinutes.getText())).getTime());
                    CallRideRequest request = new CallRideRequest(
                            sourcePoint.getId(),
                            destinationPoint.getId(),
                            "", scheduledTime);
                    // requesting stays true until onRideScheduled or hideLoading clears it.
                    ApiClients.getRideService().dispatchRide(request, new ScheduleRideCallback(this));
                }
            } else {
                requesting = false;
                // When the activity is showing scheduled rides, this ride is removed from the
                // session's stored rides of that type before requestRide is called.
                if (activity.getRecentType() == Constants.SCHEDULED_RIDES) {
                    UserSession.removeRide(activity.getRideItem().getRide(), activity.getRecentType());
                }
                activity.requestRide();
            }
        }
    }

    /**
     * Ends the dispatch state and hides the save spinner; the cancel spinner is handled separately
     * by hideCancelLoading.
     */
    final void hideLoading() {
        requesting = false;
        mLoading.setVisibility(View.GONE);
    }

    private void initSwitchListener() {
        mSwitchCompat.setOnCheckedChangeListener(new ScheduleSwitchListener(this));
    }

    /**
     * Shows nothing when the fragment is detached or the activity has no coordinator layout.
     */
    void showError(int stringRes) {
        RecentActivity activity = (RecentActivity) getActivity();
        if (activity != null && activity.getCoordinatorLayout() != null) {
            ViewUtils.showErrorSnackbarRes(activity.getCoordinatorLayout(), stringRes);
        }
    }

    /**
     * Takes the layout from the caller instead of looking it up, and always ends the cancel
     * request state before showing the default error.
     */
    void showDefaultError(CoordinatorLayout layout) {
        hideCancelLoading();
        ViewUtils.showErrorSnackbarRes(layout, R.string.error_default);
    }

    /**
     * After a successful cancel, the ride is removed from the scheduled fragment under the
     * activity's current recent type, and then the pager switches pages.
     */
    void onCancelSuccess(RecentActivity activity) {
        hideCancelLoading();
        activity.getPagerAdapter().getScheduledFragment().removeRide(activity.getRideItem().getRide(),
                activity.getRecentType());
        switchToPageDelayed(activity);
    }

    /**
     * Completes a dispatch. The returned ride gets its state set and the source and destination
     * saved when the request was sent, and it is added to the scheduled list. The form is then
     * reset; turning the switch off, when it was on, fires ScheduleSwitchListener and sets the
     * button text back to ok_taxi.
     */
    void onRideScheduled(Ride ride) {
        ride.setRideState();
        ride.setSource(sourcePoint);
        ride.setDestination(destinationPoint);
        mLoading.setVisibility(View.GONE);
        RecentActivity activity = (RecentActivity) getActivity();
        // With no attached activity the ride is not added to the list, but the flag and the form
        // are still reset.
        if (activity != null) {
            activity.getPagerAdapter().getScheduledFragment().addRide(ride, Constants.SCHEDULED_RIDES);
            switchToPageDelayed(activity);
        }
        requesting = false;
        showSuccess(R.string.success_ride_schedule);
        mSwitchCompat.setChecked(false);
        mScheduleMinutes.setText("");
        mScheduleHours.setText("");
        mLoading.setVisibility(View.GONE);
    }

    private void switchToPageDelayed(RecentActivity activity) {
        // Moves the pager to page 1 at once, then starts the Scheduler timer with 300 for an
        // ActivityResetTask holding this fragment and the activity.
        activity.getViewPager().setCurrentItem(1);
        Scheduler.startTimer(300, new ActivityResetTask(this, activity));
    }

    private void showSuccess(int stringRes) {
        RecentActivity activity = (RecentActivity) getActivity();
        if (activity != null && activity.getCoordinatorLayout() != null) {
            ViewUtils.showSuccessSnackbar(activity.getCoordinatorLayout(), stringRes);
        }
    }
}
