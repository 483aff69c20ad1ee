// Stand-in for CircularReveal's SupportAnimator (not served here): a circular reveal by the framework's ViewAnimationUtils.
package io.codetail.a;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Interpolator;

public class g {
    private final View view;
    private final int centerX;
    private final int centerY;
    private final float startRadius;
    private final float endRadius;
    private Interpolator interpolator;
    private int duration = -1;

    g(View view, int centerX, int centerY, float startRadius, float endRadius) {
        this.view = view;
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    public void a(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void a(int duration) {
        this.duration = duration;
    }

    public void a() {
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (duration >= 0) {
            animator.setDuration(duration);
        }
        animator.start();
    }

    public g c() {
        g reversed = new g(view, centerX, centerY, endRadius, startRadius);
        reversed.interpolator = interpolator;
        reversed.duration = duration;
        return reversed;
    }
}
