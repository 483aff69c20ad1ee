/*
 * Action that flags RecentActivity for a refresh and then calls MainActivity.sideMenu with 1.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class SideMenuCallback implements ActionListener {
  final MainActivity activity;

  SideMenuCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    RecentActivity.needsRefresh = true;
    this.activity.sideMenu(1);
  }
}
