// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (listener also as f_2): pulling the content
// down from its top shows a spinner and calls the listener; setRefreshing shows or hides the spinner.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    final ProgressBar spinner;
    final int slop, distance;
    f_2 listener;
    boolean refreshing;
    float downY;


    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        int dp = (int) context.getResources().getDisplayMetrics().density;
        distance = 64 * dp;
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(40 * dp, 40 * dp, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = 16 * dp;
        addView(spinner, lp);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        spinner.bringToFront();
    }

    public void setOnRefreshListener(f_2 listener) { this.listener = listener; }

    /**
     * Only the first colour is used, as a fixed tint, where the library cycles the spinner through
     * all the given colours.
     */
    public void setColorSchemeResources(int... colorResIds) {
        if (colorResIds.length > 0) spinner.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
    }

    /** Shows or hides the spinner; the listener is called only for a pull. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setTranslationY(0);
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != spinner) return getChildAt(i);
        return null;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        View content = content();
        if (refreshing || listener == null || content == null || !isEnabled()) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > slop && !content.canScrollVertically(-1);
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (refreshing || listener == null) return false;
        float pulled = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                spinner.setVisibility(pulled > 0 ? VISIBLE : GONE);
                spinner.setTranslationY(Math.min(pulled, distance) / 2 - distance / 2f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean refresh = e.getActionMasked() == MotionEvent.ACTION_UP && pulled > distance;
                setRefreshing(refresh);
                if (refresh) listener.g();
                break;
        }
        return true;
    }

    /** OnRefreshListener: g = onRefresh. */
    public interface f_2 {
        void g();
    }
}
