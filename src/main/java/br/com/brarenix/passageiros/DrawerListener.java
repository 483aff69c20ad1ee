package br.com.brarenix.passageiros;

import android.view.View;

class DrawerListener implements android.support.v4.widget.z {
  final MainActivity activity;

  DrawerListener(MainActivity activity) {
    this.activity = activity;
    return;
  }

  @Override
  public void a(int state) {
    return;
  }

  @Override
  public void a(View drawerView) {
    return;
  }

  @Override
  public void a(View drawerView, float slideOffset) {
    this.activity.hideKeyboard();
    return;
  }

  @Override
  public void b(View drawerView) {
    return;
  }
}
