/*
 * setItems builds one single-line TextView per padded item in a vertical column. onMeasure takes
 * the first row's height as the row height and makes the view exactly 2·offset+1 rows tall.
 * selected indexes the padded list, and the view scrolls to (selected−offset)·itemHeight. A settle
 * task runs 100 ms after a touch ends or scrolling stops, and snaps to the nearest row. The
 * offset, size, padding and gravity setters take effect only at the next setItems.
 */
package br.com.brarenix.passageiros.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A vertical picker: a column of items where the middle row is the selection. The item list is
 * padded with `offset` blank rows at each end (getItems() returns it padded); indexes given to and
 * returned by setSelection/getSelectedIndex count the real items only. A scroll by the user snaps
 * to a row and tells the listener when the selection changes.
 */
public class WheelView extends ScrollView {

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Index into the padded list, valid from offset to items.size()−offset−1; the default of 1 is
     * the first real item when offset is 1.
     */
    private int selected = 1;
    private int textSize = 20;
    private int verticalPadding = 10;
    private int leftPadding;
    private int rightPadding;
    private int gravity = Gravity.CENTER;
    /**
     * Zero until the first measure; settle does nothing while it is zero.
     */
    private int itemHeight;
    private boolean touching;
    private WheelChangeListener listener;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0 || items.isEmpty()) return;
            // With itemHeight 40, offset 1 and scrollY 95: 95/40 = 2.375 rounds to 2, plus 1 gives
            // 3, so the view scrolls to 80 and getSelectedIndex returns 2.
            int index = clamp(Math.round(getScrollY() / (float) itemHeight) + offset);
            // The snap's own scroll events post settle again; it then finds the same row and does
            // not call the listener again.
            smoothScrollTo(0, (index - offset) * itemHeight);
            if (index != selected) {
                selected = index;
                refresh();
                if (listener != null) listener.onSelected(getSelectedIndex(), getSelectedItem());
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    /**
     * setItems, clamp and all index math read this value, so set it before setItems; an already
     * built list keeps its old padding.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItemTextSize(int sp) {
        textSize = sp;
    }

    /**
     * Given in dp; setItems converts it to pixels, for example 10 dp at density 2 gives 20 px
     * above and below each row.
     */
    public void setItemVerticalPadding(int dp) {
        verticalPadding = dp;
    }

    public void setLeftPadding(int px) {
        leftPadding = px;
    }

    public void setRightPadding(int px) {
        rightPadding = px;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnWheelViewListener(WheelChangeListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> list) {
        items.clear();
        // With offset 1 and the list [A, B], the padded list becomes ["", A, B, ""].
        items.addAll(Collections.nCopies(offset, ""));
        items.addAll(list);
        items.addAll(Collections.nCopies(offset, ""));
        column.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalPadding, getResources().getDisplayMetrics());
        for (String item : items) {
            TextView row = new TextView(getContext());
            row.setText(item);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setGravity(gravity | Gravity.CENTER_VERTICAL);
            row.setPadding(leftPadding, pad, rightPadding, pad);
            row.setSingleLine();
            column.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The selection is re-clamped so it stays in range for a shorter list. With an empty list
        // and offset 1, clamp gives 1, which is a blank row.
        selected = clamp(selected);
        refresh();
        // itemHeight is recomputed in the next measure pass that this triggers.
        requestLayout();
    }

    public List<String> getItems() {
        // Returns the live padded list itself.
        return items;
    }

    public void setSelection(int index) {
        // Out-of-range indexes snap to the nearest end. For example, with offset 1 and three
        // items, setSelection(7) clamps 8 down to 3, the last real item.
        selected = clamp(index + offset);
        refresh();
        // Posted so the scroll runs after layout has measured itemHeight.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, (selected - offset) * itemHeight);
            }
        });
    }

    public int getSelectedIndex() {
        return selected - offset;
    }

    public String getSelectedItem() {
        return items.get(selected);
    }

    private int clamp(int index) {
        return Math.max(offset, Math.min(index, items.size() - offset - 1));
    }

    private void refresh() {
        for (int i = 0; i < column.getChildCount(); i++) {
            // The selected row is fully opaque and every other row is drawn at 0.4 alpha.
            column.getChildAt(i).setAlpha(i == selected ? 1f : 0.4f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (column.getChildCount() > 0) {
            itemHeight = column.getChildAt(0).getMeasuredHeight();
            // Rows are assumed to be as tall as the first one. With offset 1 the view is three
            // rows high, with the selection in the middle.
            setMeasuredDimension(getMeasuredWidth(), itemHeight * (offset * 2 + 1));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each layout pass re-applies the scroll, so the selected row stays in the middle after a
        // resize or a new list.
        scrollTo(0, (selected - offset) * itemHeight);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // During a drag, nothing is scheduled. After the finger lifts, fling scrolls keep pushing
        // settle back by 100 ms until the scrolling stops.
        if (!touching) {
            removeCallbacks(settle);
            postDelayed(settle, 100);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Any action other than down or move, such as up or cancel, ends the touch and schedules
        // settle.
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (!touching) {
            removeCallbacks(settle);
            postDelayed(settle, 100);
        }
        return super.dispatchTouchEvent(ev);
    }
}
