// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (listener also as d_2, list a0): the first child is the
// content, the second a panel that is hidden, collapsed to its app:umanoPanelHeight strip, anchored or expanded over
// the content. It is dragged by its strip or moved by setPanelState; the listeners hear each slide and state.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public final List<d_2> a0 = new CopyOnWriteArrayList<>(); // the slide listeners
    PanelState state = PanelState.COLLAPSED;
    final int panelHeight, slop;
    float offset, downY, downOffset; // offset: 0 collapsed .. 1 expanded
    boolean dragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = context.getResources().getIdentifier("umanoPanelHeight", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        panelHeight = a.getDimensionPixelSize(0, (int) (68 * context.getResources().getDisplayMetrics().density));
        a.recycle();
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PanelState getPanelState() { return state; }

    public void setPanelState(PanelState next) {
        // Null or DRAGGING is silently ignored here, where the library throws
        // IllegalArgumentException; a valid state then jumps into place, where the library
        // animates the slide.
        if (next == null || next == PanelState.DRAGGING || next == state) return;
        // ANCHORED slides to offset 0, the collapsed position, while the library slides to its
        // anchor point, 1 (fully open) unless set; HIDDEN keeps the current offset.
        if (next != PanelState.HIDDEN) slide(next == PanelState.EXPANDED ? 1f : 0f);
        state = next;
        requestLayout();
        for (d_2 l : a0) l.b(next);
    }

    void slide(float to) {
        offset = Math.max(0f, Math.min(1f, to));
        requestLayout();
        for (d_2 l : a0) l.a(offset);
    }

    @Override protected void onMeasure(int ws, int hs) {
        int w = MeasureSpec.getSize(ws), h = MeasureSpec.getSize(hs);
        setMeasuredDimension(w, h);
        for (int i = 0; i < Math.min(2, getChildCount()); i++) {
            int ch = i == 0 ? h - (state == PanelState.HIDDEN ? 0 : panelHeight) : h;
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(0, ch), MeasureSpec.EXACTLY));
        }
    }

    int panelTop() {
        int h = getMeasuredHeight();
        return state == PanelState.HIDDEN ? h : h - panelHeight - (int) (offset * (h - panelHeight));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) getChildAt(0).layout(0, 0, r - l, getChildAt(0).getMeasuredHeight());
        if (getChildCount() > 1) getChildAt(1).layout(0, panelTop(), r - l, panelTop() + getChildAt(1).getMeasuredHeight());
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downOffset = offset;
            dragging = state != PanelState.HIDDEN && getChildCount() > 1 && downY >= panelTop() && downY < panelTop() + panelHeight;
        }
        return dragging && e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - downY) > slop;
    }

    /** The strip follows the finger; on release the panel expands or collapses, whichever is nearer; a tap toggles it. */
    @Override public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) return false;
        float moved = downY - e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(moved) <= slop) break;
                if (state != PanelState.DRAGGING) {
                    state = PanelState.DRAGGING;
                    for (d_2 l : a0) l.b(state);
                }
                slide(downOffset + moved / (getHeight() - panelHeight));
                break;
            case MotionEvent.ACTION_UP:
                boolean tap = state != PanelState.DRAGGING;
                boolean open = tap ? downOffset == 0 : offset > 0.5f;
                state = PanelState.DRAGGING;
                setPanelState(open ? PanelState.EXPANDED : PanelState.COLLAPSED);
                dragging = false;
                break;
        }
        return true;
    }

    /** PanelSlideListener: a = onPanelSlide(offset), b = onPanelStateChanged(new state). */
    public interface d_2 {
        void a(float slideOffset);

        void b(PanelState newState);
    }

    public interface PanelSlideListener extends d_2 {}
}
