// Stand-in for the support library's ViewPager and its OnPageChangeListener (not served here): shows the adapter's current page, swipes between pages.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int current;
    private float downX;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        if (getId() == NO_ID) {
            // Assigns an id where the library's FragmentPagerAdapter throws for a pager that has
            // none.
            setId(generateViewId());
        }
        this.adapter = adapter;
        current = 0;
        adapter.showPage(this, current);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        if (adapter == null) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        // Jumps straight to the page, where the library scrolls smoothly to it.
        adapter.showPage(this, item);
        for (OnPageChangeListener l : listeners) {
            l.onPageSelected(item);
        }
        for (OnPageChangeListener l : listeners) {
            l.onPageScrolled(item, 0f, 0);
        }
    }

    private void setDragging(boolean drag) {
        if (dragging != drag) {
            dragging = drag;
            for (OnPageChangeListener l : listeners) {
                // Reports only 1 (dragging) and 0 (idle); the library also reports 2 (settling).
                l.onPageScrollStateChanged(drag ? 1 : 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            setDragging(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (adapter == null) {
            return false;
        }
        int width = Math.max(getWidth(), 1);
        float dx = e.getX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                setDragging(true);
                int position = dx < 0 ? current : current - 1;
                if (position >= 0 && position + 1 < adapter.getCount()) {
                    int px = dx < 0 ? (int) -dx : width - (int) dx;
                    for (OnPageChangeListener l : listeners) {
                        l.onPageScrolled(position, px / (float) width, px);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = dx < 0 ? current + 1 : current - 1;
                // A drag past a third of the width turns the page; the library also weighs fling
                // velocity.
                if (Math.abs(dx) > width / 3f && target >= 0 && target < adapter.getCount()) {
                    setCurrentItem(target);
                } else {
                    for (OnPageChangeListener l : listeners) {
                        l.onPageScrolled(current, 0f, 0);
                    }
                }
                setDragging(false);
                break;
        }
        return true;
    }
}
