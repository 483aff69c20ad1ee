// The OpenSans font is not available here: a plain TextView in the system font.
package br.com.brarenix.passageiros.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OpenSansTextView extends TextView {

    public OpenSansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
