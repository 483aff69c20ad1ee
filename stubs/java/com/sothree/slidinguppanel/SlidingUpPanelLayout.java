// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout (not served here): child 0 is the content, child 1 the panel.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Lacks the real library's ANCHORED and DRAGGING states, so onPanelAnchored is never called in
     * this stub.
     */
    public enum PanelState { EXPANDED, COLLAPSED, HIDDEN }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelHidden(View panel);
    }

    private final int panelHeight;
    private PanelState state = PanelState.COLLAPSED;
    private PanelSlideListener listener;
    private float offset;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (68 * getResources().getDisplayMetrics().density);
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.listener = listener;
    }

    public PanelState getPanelState() {
        return state;
    }

    /**
     * Jumps straight to the new state and fires the callbacks at once; the real layout animates
     * the slide and reports onPanelSlide along the way.
     */
    public void setPanelState(PanelState newState) {
        state = newState;
        offset = newState == PanelState.EXPANDED ? 1 : 0;
        requestLayout();
        if (listener != null && getChildCount() > 1) {
            View panel = getChildAt(1);
            if (newState != PanelState.HIDDEN) {
                listener.onPanelSlide(panel, offset);
            }
            if (newState == PanelState.COLLAPSED) {
                listener.onPanelCollapsed(panel);
            } else if (newState == PanelState.EXPANDED) {
                listener.onPanelExpanded(panel);
            } else {
                listener.onPanelHidden(panel);
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = i == 0 && state != PanelState.HIDDEN ? height - panelHeight : height;
            int lh = child.getLayoutParams().height;
            int hSpec = i == 0 || lh == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                    : lh == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(lh, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), hSpec);
        }
    }

    private int range() {
        return Math.max(getChildAt(1).getMeasuredHeight() - panelHeight, 1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = i == 0 ? 0 : state == PanelState.HIDDEN ? height : height - panelHeight - (int) (offset * range());
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
        }
    }

    // Dragging the panel slides it between collapsed and expanded; a tap on it toggles them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (getChildCount() < 2 || state == PanelState.HIDDEN) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downOffset = offset;
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= getChildAt(1).getTop()
                && Math.abs(e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getChildCount() < 2 || state == PanelState.HIDDEN) {
            return false;
        }
        View panel = getChildAt(1);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downOffset = offset;
                dragging = false;
                return downY >= panel.getTop();
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || Math.abs(e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    offset = Math.max(0, Math.min(1, downOffset + (downY - e.getY()) / range()));
                    requestLayout();
                    if (listener != null) {
                        listener.onPanelSlide(panel, offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A released drag snaps by position alone: more than half open expands, otherwise
                // it collapses. The real layout also weighs fling speed.
                setPanelState(dragging ? (offset > 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED)
                        : (state == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED));
                dragging = false;
                return true;
        }
        return true;
    }
}
