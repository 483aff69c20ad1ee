// Stand-in for fab-transition-activity's SheetLayout (not served here): a sheet revealed from its fab, then the listener is told.
package com.github.fabtransitionactivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

public class SheetLayout extends FrameLayout {

    public interface OnFabAnimationEndListener {
        void onFabAnimationEnd();
    }

    private View fab;
    private OnFabAnimationEndListener listener;

    public SheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void setFab(View fab) {
        this.fab = fab;
    }

    public void setFabAnimationEndListener(OnFabAnimationEndListener listener) {
        this.listener = listener;
    }

    public void expandFab() {
        fab.setVisibility(INVISIBLE);
        setVisibility(VISIBLE);
        reveal(0, (float) Math.hypot(getWidth(), getHeight()), () -> {
            if (listener != null) {
                listener.onFabAnimationEnd();
            }
        });
    }

    public void contractFab() {
        reveal((float) Math.hypot(getWidth(), getHeight()), 0, () -> {
            setVisibility(INVISIBLE);
            fab.setVisibility(VISIBLE);
        });
    }

    private void reveal(float from, float to, Runnable end) {
        int[] sheet = new int[2];
        int[] button = new int[2];
        getLocationInWindow(sheet);
        fab.getLocationInWindow(button);
        Animator animator = ViewAnimationUtils.createCircularReveal(this, button[0] - sheet[0] + fab.getWidth() / 2,
                button[1] - sheet[1] + fab.getHeight() / 2, from, to);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }
}
