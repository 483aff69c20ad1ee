/*
 * Keeps the FAB and the two fare views in step with the sliding panel's position.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class SlidingPanelListener implements com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener {
  final MainActivity activity;

  SlidingPanelListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPanelCollapsed(View panel) {
    // Collapsing brings the FAB back if a slide hid it.
    if (!this.activity.mFab.isShown()) {
        this.activity.mFab.show();
    }
  }

  @Override
  public void onPanelSlide(View panel, float slideOffset) {
    // The FAB hides once the panel is past 0.2 of its travel.
    if ((slideOffset > 0.2F) && (this.activity.mFab.isShown())) {
        this.activity.mFab.hide();
    }
    // Cross-fade the compact fare into the full fare during the first part of the slide
    this.activity.mTaxiFareTop.setAlpha(1.0F - (5.0F * slideOffset));
    // Example: at offset 0.1 the top fare gets alpha 0.5 and this stays 0; at 0.4 the top goes to
    // -1 and this reaches 1.0.
    float fullFareAlpha = 0;
    if (slideOffset > 0.2) {
        fullFareAlpha = (5.0F * (slideOffset - 0.2F));
    }
    this.activity.mTaxiFareFull.setAlpha(fullFareAlpha);
  }

  @Override
  public void onPanelExpanded(View panel) {
  }

  @Override
  public void onPanelAnchored(View panel) {
  }

  @Override
  public void onPanelHidden(View panel) {
  }
}
