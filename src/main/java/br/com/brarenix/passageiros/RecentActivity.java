/*
 * Hosts a tab pager of ride lists built by RecentPagerAdapter, with a search field whose text
 * filters the recent and the scheduled list adapters at once, and dictation writes into that same
 * field. Fragments report the chosen ride and the editing mode through setRideItem and
 * setScheduledMode. requestRide then hands the chosen ride's source and destination back to the
 * caller as Gson JSON extras, with RESULT_OK, and closes the screen. A static needsRefresh flag is
 * cleared each time the pager is rebuilt.
 */
package br.com.brarenix.passageiros;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.models.RideItem;
import br.com.brarenix.passageiros.fragments.RecentSchedulePageFragment;
import br.com.brarenix.passageiros.fragments.pagers.RecentPagerAdapter;
import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.utils.Constants;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

/**
 * Last and scheduled rides; a ride picked from a list opens the schedule page to repeat, reschedule or cancel it
 */
public class RecentActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance of the screen; setupViewPager resets it to
     * false each time it builds the pager.
     */
    public static boolean needsRefresh = false;

    @Bind(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.pager) ViewPager mViewPager;
    @Bind(R.id.view_pager_tab) SmartTabLayout mViewPagerTab;
    @Bind(R.id.search_wrap) LinearLayout mSearchWrap;
    @Bind(R.id.search) EditText mSearch;
    @Bind(R.id.schedule_details) LinearLayout mScheduleDetails;
    @Bind(R.id.schedule_source) TextView mSourceView;
    @Bind(R.id.schedule_destination) TextView mDestinationView;

    private RecentPagerAdapter pagerAdapter;
    /**
     * The ride chosen in a list, set through setRideItem; requestRide dereferences it, so it must
     * be set before requestRide runs or a NullPointerException follows.
     */
    RideItem editingItem;
    /**
     * Page index last reported through setCurrentPage.
     */
    int currentPage = 0;
    /**
     * Starts at 0, the past-ride mode; see setScheduledMode for the values.
     */
    private int recentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        // Binding must follow setContentView and come before setupViewPager, which uses the bound
        // pager and tab views.
        ButterKnife.bind(this);
        setupViewPager();
    }

    // The lists are read from the session each time the screen is built
    private void setupViewPager() {
        needsRefresh = false;
        pagerAdapter = new RecentPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip reads its pages from the pager's adapter, so setAdapter has to run first.
        mViewPagerTab.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new RecentPageChangeListener(this));
    }

    @OnClick(R.id.toolbar_icon)
    void exit() {
        finish();
    }

    @OnClick(R.id.search_mic)
    void callMic() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.hint_search));
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The spoken text comes back in onActivityResult under the same ADDRESS_MIC_CODE.
        startActivityForResult(intent, Constants.ADDRESS_MIC_CODE);
    }

    @OnTextChanged(R.id.search)
    void search(CharSequence text) {
        // Either fragment's adapter can still be null if its list has not been built; the same
        // text filters both lists, so both tabs show the same query.
        if (pagerAdapter.getRecentFragment().getAdapter() != null) {
            pagerAdapter.getRecentFragment().getAdapter().getFilter().filter(text);
        }
        if (pagerAdapter.getScheduledFragment().getAdapter() != null) {
            pagerAdapter.getScheduledFragment().getAdapter().getFilter().filter(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled dictation, a null intent or another request code leaves the search field
        // unchanged.
        if (requestCode == Constants.ADDRESS_MIC_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                // Only the first match is used, which the recognizer ranks as the most likely one.
                // Setting the text fires search through OnTextChanged, so dictation also filters
                // the lists.
                mSearch.setText(matches.get(0));
            }
        }
    }

    // The main screen draws the route of the chosen ride (MainActivity.onActivityResult)
    public void requestRide() {
        Intent data = new Intent();
        data.putExtra("rideOrigin", GsonProvider.getGson().toJson(editingItem.getRide().getSource()));
        data.putExtra("rideDestination", GsonProvider.getGson().toJson(editingItem.getRide().getDestination()));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onPause() {
        exitWithAnimation();
        super.onPause();
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public RecentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public RecentSchedulePageFragment getDetailsFragment() {
        // This is the pager's schedule page, which is a different member from the scheduled-rides
        // list returned by getScheduledFragment.
        return pagerAdapter.getScheduleFragment();
    }

    public TextView getSourceView() {
        return mSourceView;
    }

    public TextView getDestinationView() {
        return mDestinationView;
    }

    public RideItem getRideItem() {
        return editingItem;
    }

    public void setRideItem(RideItem rideItem) {
        editingItem = rideItem;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    public int getRecentType() {
        return recentType;
    }

    // 1: a scheduled ride is being edited, 0: a past one
    public void setScheduledMode(int type) {
        recentType = type;
    }
}
