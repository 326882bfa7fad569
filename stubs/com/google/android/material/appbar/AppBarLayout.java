// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical bar whose children
// carry c_2 layout params (a = scroll flags).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** AppBarLayout.LayoutParams under its minified name. */
    public static class c_2 extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0, SCROLL_FLAG_SCROLL = 1, SCROLL_FLAG_ENTER_ALWAYS = 4;
        /**
         * Nothing in this stub reads a, so the scroll flags never move a child; in Material's
         * AppBarLayout they drive scrolling inside a CoordinatorLayout.
         */
        public int a;

        /**
         * Unlike Material's LayoutParams, this constructor does not read app:layout_scrollFlags,
         * so a child inflated from XML keeps a at 0.
         */
        public c_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public c_2(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    public c_2 generateLayoutParams(AttributeSet attrs) {
        return new c_2(getContext(), attrs);
    }

    @Override
    protected c_2 generateDefaultLayoutParams() {
        return new c_2(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected c_2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return new c_2(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof c_2;
    }
}
