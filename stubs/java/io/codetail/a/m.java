// Stand-in for CircularReveal's ViewAnimationUtils (not served here).
package io.codetail.a;

import android.view.View;

public class m {

    public static g a(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new g(view, centerX, centerY, startRadius, endRadius);
    }
}
