// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one page of a RecyclerView adapter at a time, pages by
// horizontal swipe; keeps the pages within the offscreen limit of the current one.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final Callbacks w = new Callbacks();
    final RecyclerView parent; // the parent the adapter creates its page holders for, as in the library
    final HashMap<Integer, RecyclerView.b0_2> pages = new HashMap<>();
    RecyclerView.e_2 adapter;
    int current, limit;
    float downX, downY;
    final int slop;
    final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() {
            for (Integer p : new ArrayList<>(pages.keySet())) drop(p);
            int last = Math.max(0, adapter.j() - 1);
            if (current > last) setCurrentItem(last, false);
            else show();
        }
    };


    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        parent = new RecyclerView(context);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.e_2 a) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
            for (Integer p : new ArrayList<>(pages.keySet())) drop(p);
        }
        adapter = a;
        current = 0;
        if (a == null) return;
        a.registerAdapterDataObserver(observer);
        show();
        if (a.j() > 0) post(() -> dispatch(current)); // the first page counts as selected
    }

    public RecyclerView.e_2 getAdapter() { return adapter; }

    /**
     * Any value below 1 becomes 0, so only the current page is kept. The library treats -1 as its
     * default and throws for 0 or anything below -1.
     */
    public void setOffscreenPageLimit(int limit) {
        this.limit = Math.max(0, limit);
        show();
    }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    /**
     * smoothScroll is ignored: the page changes at once with no animation, and only onPageSelected
     * is dispatched, none of the library's scroll callbacks.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.j() == 0) return;
        item = Math.max(0, Math.min(item, adapter.j() - 1));
        if (item == current) return;
        current = item;
        show();
        dispatch(item);
    }

    /** setCurrentItem */
    public void b(int item, boolean smoothScroll) { setCurrentItem(item, smoothScroll); }

    void dispatch(int item) {
        for (OnPageChangeCallback cb : new ArrayList<>(w.a)) cb.c(item);
    }

    /** Creates the pages within the limit around the current one, drops the others, shows the current one. */
    @SuppressWarnings("unchecked")
    void show() {
        if (adapter == null) return;
        for (Integer p : new ArrayList<>(pages.keySet())) if (Math.abs(p - current) > limit) drop(p);
        for (int p = Math.max(0, current - limit); p <= current + limit && p < adapter.j(); p++) {
            if (pages.containsKey(p)) continue;
            RecyclerView.b0_2 h = adapter.createViewHolder(parent, adapter.m(p));
            pages.put(p, h);
            addView(h.a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.t(h, p);
        }
        for (HashMap.Entry<Integer, RecyclerView.b0_2> e : pages.entrySet()) e.getValue().a.setVisibility(e.getKey() == current ? VISIBLE : INVISIBLE);
    }

    @SuppressWarnings("unchecked")
    void drop(int p) {
        RecyclerView.b0_2 h = pages.remove(p);
        removeView(h.a);
        adapter.onViewRecycled(h);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop && dx > Math.abs(e.getY() - downY);
    }

    /**
     * Only the release point counts. A horizontal move past the slop turns exactly one page, with
     * no dragging of pages or fling speed as in the library.
     */
    @Override public boolean onTouchEvent(MotionEvent e) {
        float dx = e.getX() - downX;
        if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > slop) setCurrentItem(current + (dx < 0 ? 1 : -1), true);
        return true;
    }

    /** The pager's page-change callbacks (its field w); a is the list of them. */
    public static final class Callbacks {
        public final List<OnPageChangeCallback> a = new ArrayList<>();
    }

    public abstract static class OnPageChangeCallback {
        /** onPageSelected */
        public void c(int position) {}
    }
}
