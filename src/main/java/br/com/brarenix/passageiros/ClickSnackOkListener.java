/*
 * Click listener that, on any click, passes the activity and text it was built with to
 * MainActivity.callHandleOriginText, with true as the third argument.
 */
package br.com.brarenix.passageiros;

import android.view.View;

class ClickSnackOkListener implements View.OnClickListener {
  final MainActivity activity;
  final String text;

  ClickSnackOkListener(MainActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    MainActivity.callHandleOriginText(this.activity, this.text, true);
  }
}
