// Stand-in for the support library's SwipeRefreshLayout (not served here): pulling its list down refreshes.
package android.support.v4.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private ProgressBar spinner;
    private int color;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Only the first colour is used here, whereas the support library's spinner cycles through
     * every colour given.
     */
    public void setColorSchemeResources(int... colorResIds) {
        color = getContext().getColor(colorResIds[0]);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing && spinner == null) {
            spinner = new ProgressBar(getContext());
            if (color != 0) {
                spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
            }
            // In this stub the spinner appears only once refreshing starts, as a plain ProgressBar
            // at the top. The library's spinner follows the finger during the pull.
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        } else if (!refreshing && spinner != null) {
            removeView(spinner);
            spinner = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isEnabled() || spinner != null || getChildCount() == 0 || getChildAt(0).canScrollVertically(-1)) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && e.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && spinner == null
                && e.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return isEnabled();
    }
}
