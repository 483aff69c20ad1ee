/*
 * Shows a profile screen. onCreate inflates the layout and binds its views, then sets up the
 * toolbar, a tabbed pager and the profile picture and name. The getters expose three bound views
 * to code holding this activity, which the pager adapter receives.
 */
package br.com.brarenix.passageiros;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.fragments.pagers.ProfilePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity extends BaseActivity {

    private int count = 0;
    @Bind(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.pager) ViewPager mPager;
    @Bind(R.id.view_pager_tab) SmartTabLayout mViewPagerTab;
    @Bind(R.id.profile_image) CircleImageView mProfileImage;
    @Bind(R.id.profile_name) TextView mProfileName;

    /**
     * finish closes this screen, returning to the previous activity on the back stack.
     */
    @OnClick(R.id.toolbar_icon)
    void exit() {
        finish();
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    public TextView getProfileName() {
        return mProfileName;
    }

    public CircleImageView getProfileImage() { return mProfileImage; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView so the ids exist, and precede the setup calls, which
        // dereference the bound fields.
        ButterKnife.bind(this);
        setupActionBar();
        setupViewPager();
        loadProfileData();
    }

    private void loadProfileData() {
        // Picasso loads the picture asynchronously and shows the placeholder drawable in the image
        // view until the download completes.
        com.squareup.picasso.Picasso.with(this)
            .load("https://avatars.example/u/1000001")
            .placeholder(R.drawable.driver_profile)
            .into(mProfileImage);

        mProfileName.setText("Maria Souza");
    }


    @Override
    protected void onPause() {
        exitWithAnimation();
        super.onPause();
    }

    private void setupActionBar() {
        // Sets the toolbar's left and right content insets to zero, so its content reaches the
        // edges.
        mToolbar.setContentInsetsAbsolute(0, 0);
    }

    private void setupViewPager() {
        mPager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager(), this));
        // The adapter is set before this call because the tab strip builds its tabs from the
        // pager's adapter.
        mViewPagerTab.setViewPager(mPager);
    }
}
