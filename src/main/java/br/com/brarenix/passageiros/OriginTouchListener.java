package br.com.brarenix.passageiros;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import br.com.brarenix.executiva.R;

/**
 * Origin EditText Touch Listener
 */
class OriginTouchListener implements View.OnTouchListener {
    
    final MainActivity activity;
    
    OriginTouchListener(MainActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // update hint
        activity.mOriginEditText.setHint(R.string.hint_origin);
        // Opens the suggestion list on every touch, even with the field empty; false is returned
        // so the EditText still places the cursor and takes focus.
        activity.mOriginEditText.showDropDown();
        // show soft keyboard
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Callback caller indicating the touch event was not handled
        return false;
    }
}
