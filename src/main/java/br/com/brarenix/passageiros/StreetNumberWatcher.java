/*
 * Text watcher that makes the OK view clickable only while the number field holds at least one
 * character, checked again after every edit.
 */
package br.com.brarenix.passageiros;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.brarenix.passageiros.custom.CustomEditText;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Lets the street number be confirmed only when one was typed
 */
class StreetNumberWatcher implements TextWatcher {
    final MainActivity activity;
    final MaterialRippleLayout ok;
    final CustomEditText number;

    StreetNumberWatcher(MainActivity a, MaterialRippleLayout o, CustomEditText n) {
        activity = a;
        ok = o;
        number = n;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the number field, not s, so the result follows that field whichever view the
        // watcher is attached to.
        ok.setClickable(number.getText().length() > 0);
    }
}
