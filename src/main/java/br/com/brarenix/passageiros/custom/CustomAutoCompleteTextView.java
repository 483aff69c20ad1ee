package br.com.brarenix.passageiros.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import br.com.brarenix.passageiros.utils.ViewUtils;

public class CustomAutoCompleteTextView extends AutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Focuses the field, puts the cursor at the end of its text and opens the soft keyboard.
    public void showKeyboard(Context context) {
        requestFocus();
        setSelection(getText().length());
        ViewUtils.showKeyboard(context, this);
    }
}
