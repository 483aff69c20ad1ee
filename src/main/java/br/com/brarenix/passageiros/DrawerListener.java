/*
 * Watches MainActivity's navigation drawer; only sliding has an effect, with each slide event
 * hiding the keyboard, while open, close and state changes do nothing.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class DrawerListener implements android.support.v4.widget.DrawerLayout.DrawerListener {
  final MainActivity activity;

  DrawerListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerStateChanged(int state) {
  }

  @Override
  public void onDrawerOpened(View drawerView) {
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    this.activity.hideKeyboard();
  }

  @Override
  public void onDrawerClosed(View drawerView) {
  }
}
