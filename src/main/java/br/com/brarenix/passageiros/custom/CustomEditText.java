/*
 * An EditText with no added behaviour; it declares only the two-argument constructor that layout
 * inflation calls.
 */
package br.com.brarenix.passageiros.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
