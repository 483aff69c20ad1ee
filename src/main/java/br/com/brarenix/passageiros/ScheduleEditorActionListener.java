/*
 * Handles the keyboard action on the schedule field: an enter action hides the keyboard and clears
 * focus from the minutes field.
 */
package br.com.brarenix.passageiros;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.brarenix.passageiros.utils.ViewUtils;

class ScheduleEditorActionListener implements TextView.OnEditorActionListener {
  final MainActivity activity;

  ScheduleEditorActionListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled = false;
    if (ViewUtils.isEnterAction(event, actionId)) {
        this.activity.hideKeyboard();
        this.activity.mScheduleMinutes.clearFocus();
        handled = true;
    }
    // Returns true only for an enter action, consuming it; any other action is left to default
    // handling.
    return handled;
  }
}
