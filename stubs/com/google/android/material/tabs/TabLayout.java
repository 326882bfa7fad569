// Stand-in for com.google.android.material.tabs.TabLayout: a row of tab labels (scrollable or fixed) with an
// indicator under the selected one; a tap selects a tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0, MODE_FIXED = 1;
    final LinearLayout strip;
    final ArrayList<Tab> tabs = new ArrayList<>();
    final Paint indicator = new Paint();
    int mode = MODE_FIXED, selected = -1;
    OnTabSelected listener;


    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        indicator.setColor(a.getColor(0, 0xFF2196F3));
        a.recycle();
        setTabMode(MODE_FIXED);
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (Tab t : tabs) t.view.setLayoutParams(params());
    }

    LinearLayout.LayoutParams params() {
        return new LinearLayout.LayoutParams(mode == MODE_FIXED ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, mode == MODE_FIXED ? 1 : 0);
    }

    public Tab newTab() { return new Tab(this); }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, params());
        if (selected < 0) selectTab(tab);
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
    }

    public Tab getTabAt(int index) { return index >= 0 && index < tabs.size() ? tabs.get(index) : null; }

    /**
     * Selecting a tab here notifies no listener, so a page callback's selectTab does not page
     * back; Material's selectTab calls every OnTabSelectedListener, with onTabReselected for the
     * current tab. Only a tap reaches this stub's listener, through Tab.
     */
    public void selectTab(Tab tab) {
        selected = tab == null ? -1 : tab.position;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setAlpha(t == tab ? 1f : 0.6f);
        }
        if (tab != null) post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
        invalidate();
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Tab t = getTabAt(selected);
        float h = 3 * getResources().getDisplayMetrics().density;
        if (t != null) canvas.drawRect(t.view.getLeft(), getHeight() - h, t.view.getRight(), getHeight(), indicator);
    }

    interface OnTabSelected { void onTabSelected(int position); }

    public static class Tab {
        final TabLayout parent;
        final TextView view;
        int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setGravity(Gravity.CENTER);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setAllCaps(true);
            view.setSingleLine();
            view.setOnClickListener((View v) -> {
                select();
                if (parent.listener != null) parent.listener.onTabSelected(position);
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Tab setText(int resId) { return setText(parent.getResources().getText(resId)); }

        public CharSequence getText() { return view.getText(); }

        public void select() { parent.selectTab(this); }
    }
}
