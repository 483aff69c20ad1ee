package br.com.brarenix.passageiros;

import android.view.View;

class DrawerListener implements android.support.v4.widget.DrawerLayout.DrawerListener {
  final MainActivity activity;

  DrawerListener(MainActivity activity) {
    this.activity = activity;
    return;
  }

  @Override
  public void onDrawerStateChanged(int state) {
    return;
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    return;
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    this.activity.hideKeyboard();
    return;
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    return;
  }
}
