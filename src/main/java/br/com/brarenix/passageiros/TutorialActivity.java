/*
 * Shows a tutorial pager with three page indicators and a skip button. onCreate marks the tutorial
 * as seen in Prefs, then sets up the pager, elevation and sheet. Arrow clicks move pageIndex
 * within 0 to 2 and keep indicators and pager in step; skip expands the sheet, and when that
 * animation ends the activity runs TutorialToLoginListener after a delay. Returning with
 * NULL_REQUEST_CODE contracts the sheet again.
 */
package br.com.brarenix.passageiros;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.TutorialView;
import br.com.brarenix.passageiros.custom.OpenSansTextView;
import br.com.brarenix.passageiros.fragments.pagers.TutorialPagerAdapter;
import br.com.brarenix.passageiros.utils.Constants;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.fabtransitionactivity.SheetLayout;
import com.pixplicity.easyprefs.library.Prefs;

public class TutorialActivity extends BaseActivity implements TutorialView {

    @Bind(R.id.bottom_sheet) SheetLayout mSheetLayout;
    @Bind(R.id.image_sheet) ImageView mSheetLayoutImage;
    @Bind(R.id.pager) ViewPager mPager;
    @Bind(R.id.first_indicator) ImageView mFirstIndicator;
    @Bind(R.id.second_indicator) ImageView mSecondIndicator;
    @Bind(R.id.third_indicator) ImageView mThirdIndicator;
    @Bind(R.id.skip_text) OpenSansTextView mSkipText;
    @Bind(R.id.skip_tutorial) FloatingActionButton mSkipTutorial;

    /**
     * Current page; the arrow handlers keep it within 0 to 2, and updateIndicators and the pager
     * both read it.
     */
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        // The flag is written on open, so the tutorial counts as seen even if the user leaves
        // before the last page.
        Prefs.putBoolean("seenTutorial", true);
        setupPager();
        configureElevation();
        setupSheet();
    }

    private void configureElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setTranslationZ exists from API 21 on, hence the version check; the sheet gets a far
            // higher Z than the skip button, so it draws above it.
            mSkipTutorial.setTranslationZ(1);
            mSheetLayout.setTranslationZ(100);
        }
    }

    private void setupPager() {
        mPager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
        mPager.addOnPageChangeListener(new TutorialPageChangeListener(this));
    }

    public void setupSheet() {
        mSheetLayout.setFab(mSheetLayoutImage);
        // The activity itself is the end listener, so onFabAnimationEnd below receives the sheet's
        // animation end.
        mSheetLayout.setFabAnimationEndListener(this);
    }

    void updateIndicators() {
        // Example: on page 2 the text becomes ok_tutorial and only the third indicator is on;
        // pages 0 and 1 show skip_tutorial.
        mSkipText.setText(pageIndex == 2 ? R.string.ok_tutorial : R.string.skip_tutorial);
        mFirstIndicator.setBackgroundResource(pageIndex == 0 ? R.drawable.indicator_on : R.drawable.indicator_off);
        mSecondIndicator.setBackgroundResource(pageIndex == 1 ? R.drawable.indicator_on : R.drawable.indicator_off);
        mThirdIndicator.setBackgroundResource(pageIndex == 2 ? R.drawable.indicator_on : R.drawable.indicator_off);
    }

    @OnClick(R.id.page_left)
    void pageLeft() {
        // On the first page the left arrow does nothing.
        if (pageIndex != 0) {
            pageIndex--;
            updateIndicators();
            mPager.setCurrentItem(pageIndex);
        }
    }

    @OnClick(R.id.page_right)
    void pageRight() {
        // On the last page the right arrow does nothing; skip is then the way out.
        if (pageIndex != 2) {
            pageIndex++;
            updateIndicators();
            mPager.setCurrentItem(pageIndex);
        }
    }

    @OnClick(R.id.skip_tutorial)
    void skipTutorial() {
        mSheetLayout.expandFab();
    }

    @Override
    public void onFabAnimationEnd() {
        runAfterDelay(new TutorialToLoginListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.NULL_REQUEST_CODE) {
            mSheetLayout.contractFab();
        }
    }
}
