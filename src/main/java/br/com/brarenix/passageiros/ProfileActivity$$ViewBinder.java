/*
 * Binds ProfileActivity's view fields by id and routes taps on the toolbar icon to exit, using the
 * same find, cast and assign steps as the main screen's binder. A missing id, or a view of the
 * wrong type, makes bind throw.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import br.com.brarenix.executiva.R;

public class ProfileActivity$$ViewBinder<T extends br.com.brarenix.passageiros.ProfileActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mCoordinatorLayout = finder.castView((View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'"), R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'");
        target.mViewPagerTab = finder.castView((View) finder.findRequiredView(source, R.id.view_pager_tab, "field 'mViewPagerTab'"), R.id.view_pager_tab, "field 'mViewPagerTab'");
        target.mProfileImage = finder.castView((View) finder.findRequiredView(source, R.id.profile_image, "field 'mProfileImage'"), R.id.profile_image, "field 'mProfileImage'");
        target.mProfileName = finder.castView((View) finder.findRequiredView(source, R.id.profile_name, "field 'mProfileName'"), R.id.profile_name, "field 'mProfileName'");
        // toolbar_icon is looked up only to attach the debounced listener; no field keeps it, so
        // unbind leaves it untouched.
        view = (View) finder.findRequiredView(source, R.id.toolbar_icon, "method 'exit'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.exit();
                    }
                });
    }

    /**
     * Clears exactly the six fields that bind assigned; the exit listener stays attached to the
     * toolbar icon.
     */
    @Override public void unbind(T target) {
        target.mCoordinatorLayout = null;
        target.mToolbar = null;
        target.mPager = null;
        target.mViewPagerTab = null;
        target.mProfileImage = null;
        target.mProfileName = null;
    }
}
