/*
 * One page of the recent rides screen, showing either scheduled rides or past rides depending on
 * the state passed in its arguments. On view creation it builds RideItem wrappers from the session
 * user's list, sorts them and binds an adapter. addRide and removeRide keep this list, the session
 * and the adapter in step. Tapping a row hands the ride to the hosting screen, switches its pager
 * to the details page and fills the source and destination views.
 */
package br.com.brarenix.passageiros.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.RecentActivity;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.custom.adapters.RecentAdapter;
import br.com.brarenix.passageiros.custom.models.RideItem;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.RideState;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.ViewUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecentRecentPageFragment extends Fragment {

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.list)
    ListView mListView;

    /**
     * Without a rideState argument this stays NIL, so any state other than CAB_SCHEDULED shows the
     * last rides list.
     */
    private RideState rideState = RideState.NIL;
    /**
     * Backing list shared with the adapter; changes to it show on screen only after
     * notifyDataSetChanged.
     */
    ArrayList<RideItem> rides = new ArrayList<>();

    RecentAdapter adapter;

    private void loadRides() {
        // Clearing first prevents duplicates when the list is reloaded.
        rides.clear();
        List<Ride> userRides;

        if (rideState.equals(RideState.CAB_SCHEDULED)) {
            userRides = UserSession.getUser().getScheduledRides();
        } else {
            userRides = UserSession.getUser().getLastRides();
        }

        for (Ride ride : userRides) {
            // Each ride's colour is computed against the whole list it came from.
            rides.add(new RideItem(ViewUtils.getRecentRideColor(ride, userRides), ride));
        }

        sortRides();

        // A new adapter is created on each load, replacing the one that getAdapter returns.
        adapter = new RecentAdapter(getContext(), R.layout.recent_list_item, rides);
        mListView.setAdapter(adapter);
    }

    // Scheduled rides in ascending order, past rides newest first.
    private void sortRides() {
        if (rideState.equals(RideState.CAB_SCHEDULED)) {
            Collections.sort(rides);
        } else {
            Collections.sort(rides, Collections.reverseOrder());
        }
    }

    private void setupRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeDelayListener(this));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.blue_third);
        // The listener and colours are set, but the gesture stays off until something enables the
        // layout.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before loadRides runs in onViewCreated, so the page filters by
        // the right state.
        if (getArguments() != null && getArguments().containsKey("rideState")) {
            rideState = (RideState) getArguments().get("rideState");
        }

        View layoutView = inflater.inflate(R.layout.recent_recent, container, false);
        ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    public RecentAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefresh();
        loadRides();
    }

    public void addRide(Ride ride, int position) {
        // Rides of another state are ignored, so adding a scheduled ride to the past rides page
        // changes nothing.
        if (ride.getRideState().equals(rideState)) {
            // The colour is computed against the session list before UserSession.addRide inserts
            // the ride, and the list is then re-sorted to keep its order.
            rides.add(new RideItem(ViewUtils.getRecentRideColor(ride, rideState.equals(RideState.CAB_SCHEDULED)
                    ? UserSession.getUser().getScheduledRides() : UserSession.getUser().getLastRides()), ride));
            UserSession.addRide(ride, position);

            sortRides();

            adapter.notifyDataSetChanged();
        }
    }

    public void removeRide(Ride ride, int position) {
        // Rides are matched by their string form, and only the first match is removed.
        for (RideItem rideItem : rides) {
            if (rideItem.getRide().toString().equals(ride.toString())) {
                rides.remove(rideItem);
                // Leaving the loop right after removing avoids continuing a for-each over a list
                // it just changed, which would throw ConcurrentModificationException.
                break;
            }
        }

        // The session removal runs even when no item matched.
        UserSession.removeRide(ride, position);

        sortRides();

        adapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.list)
    void onItemClick(int position) {
        RecentActivity recentActivity = (RecentActivity) getActivity();

        if (recentActivity != null) {
            // position indexes the adapter's items, which are the sorted rides list.
            RideItem rideItem = adapter.getItemAt(position);
            recentActivity.setRideItem(adapter.getItemAt(position));

            recentActivity.setScheduledMode(rideState.equals(RideState.CAB_SCHEDULED) ? Constants.SCHEDULED_RIDES : Constants.LAST_RIDES);
            // Index 2 selects the pager's third page.
            recentActivity.getViewPager().setCurrentItem(2);

            // The text is built from the string resource with ": " and the ride's source as format
            // arguments.
            String source = getString(R.string.source, ": ", rideItem.getRide().getSource().toString());
            recentActivity.getSourceView().setText(source);

            String destination = getString(R.string.destination,
                    ": ", rideItem.getRide().getDestination().toString());
            recentActivity.getDestinationView().setText(destination);

            // Cancelling is offered only on the scheduled page. INVISIBLE keeps the view's space
            // in the layout.
            recentActivity.getDetailsFragment().getCancelWrap()
                    .setVisibility(rideState.equals(RideState.CAB_SCHEDULED) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
