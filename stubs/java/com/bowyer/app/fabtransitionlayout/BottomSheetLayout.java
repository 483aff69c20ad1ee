// Stand-in for FabTransitionLayout's BottomSheetLayout (not served here): the fab opens into this bar and back.
package com.bowyer.app.fabtransitionlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private FloatingActionButton fab;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void expandFab() {
        fab.setVisibility(INVISIBLE);
        setVisibility(VISIBLE);
        reveal(0, (float) Math.hypot(getWidth(), getHeight()), null);
    }

    public void contractFab() {
        reveal((float) Math.hypot(getWidth(), getHeight()), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
                fab.setVisibility(VISIBLE);
            }
        });
    }

    private void reveal(float from, float to, AnimatorListenerAdapter end) {
        int[] bar = new int[2];
        int[] button = new int[2];
        getLocationInWindow(bar);
        fab.getLocationInWindow(button);
        Animator animator = ViewAnimationUtils.createCircularReveal(this, button[0] - bar[0] + fab.getWidth() / 2,
                button[1] - bar[1] + fab.getHeight() / 2, from, to);
        if (end != null) {
            animator.addListener(end);
        }
        animator.start();
    }
}
