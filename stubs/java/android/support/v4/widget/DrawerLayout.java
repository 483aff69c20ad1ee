// Stand-in for the support library's DrawerLayout and its DrawerListener (not served here): a child with layout_gravity start/end is the drawer.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            int g = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (g != LayoutParams.UNSPECIFIED_GRAVITY && side(g) == side(gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
            child.setVisibility(GONE);
        }
    }

    public void openDrawer(int gravity) {
        View v = drawer(gravity);
        if (v != null && v.getVisibility() != VISIBLE) {
            // Opens at once: the listener gets one slide of 1 and state 0, where the library
            // animates through intermediate offsets and the settling state.
            v.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onDrawerSlide(v, 1f);
                listener.onDrawerOpened(v);
                listener.onDrawerStateChanged(0);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View v = drawer(gravity);
        if (v != null && v.getVisibility() == VISIBLE) {
            // Closes at once in the same way, with a single slide of 0.
            v.setVisibility(GONE);
            if (listener != null) {
                listener.onDrawerSlide(v, 0f);
                listener.onDrawerClosed(v);
                listener.onDrawerStateChanged(0);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View v = drawer(gravity);
        return v != null && v.getVisibility() == VISIBLE;
    }

    // A touch outside an open drawer closes it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only taps outside close a drawer; there is no edge swipe to open or drag one, as there
        // is in the library.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int gravity : new int[]{Gravity.LEFT, Gravity.RIGHT}) {
                View v = drawer(gravity);
                Rect r = new Rect();
                if (v != null && v.getVisibility() == VISIBLE) {
                    v.getHitRect(r);
                    if (!r.contains((int) e.getX(), (int) e.getY())) {
                        closeDrawer(gravity);
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
