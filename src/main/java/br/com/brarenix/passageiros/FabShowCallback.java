/*
 * Action that shows MainActivity's floating action button and styles it with the blue_third color
 * and the location icon.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

class FabShowCallback implements ActionListener {
  final MainActivity activity;

  FabShowCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    this.activity.mFab.show();
    // Styling is applied after show() has been called on the button.
    ViewUtils.setFabColorAndIcon(this.activity, this.activity.mFab, R.color.blue_third, R.drawable.location);
  }
}
