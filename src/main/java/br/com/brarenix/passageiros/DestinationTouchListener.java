/*
 * Opens the destination field's suggestion dropdown whenever the field is touched.
 */
package br.com.brarenix.passageiros;

import android.view.MotionEvent;
import android.view.View;

class DestinationTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    DestinationTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.mDestinationEditText.showDropDown();
        // Returning false lets the touch still reach the field for focus and cursor handling.
        return false;
    }
}
