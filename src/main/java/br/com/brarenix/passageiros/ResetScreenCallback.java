/*
 * Action that restores the main screen: it contracts the sheet FAB, resets and redraws the side
 * menu selection, and reloads the saved addresses of both the origin and destination adapters.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.passageiros.listeners.ActionListener;

class ResetScreenCallback implements ActionListener {
  final MainActivity activity;

  ResetScreenCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.mSheetLayout.contractFab();
    this.activity.resetSideMenuSelection();
    this.activity.sideMenuAdapter.notifyDataSetChanged();
    this.activity.originAdapter.reloadAddresses();
    this.activity.destinationAdapter.reloadAddresses();
  }
}
