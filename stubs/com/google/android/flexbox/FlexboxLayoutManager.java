// Stand-in for com.google.android.flexbox.FlexboxLayoutManager: rows that wrap into lines (flex direction row).
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FlexboxLayoutManager extends GridLayoutManager {
    public int r; // justifyContent: 0 start, 1 end, 2 center, 3 space between, 4 space around, 5 space evenly
    int alignItems; // 0 start, 1 end, 2 center

    public FlexboxLayoutManager(Context context) { super(context, 0); }

    /** setFlexWrap(WRAP): lines always wrap here. */
    public void h1() {}

    /** setFlexDirection: only ROW (0) is laid out. */
    public void g1(int direction) {}

    /** setAlignItems */
    public void f1(int align) {
        alignItems = align;
        t0();
    }

    @Override protected int justify() { return r; }

    @Override protected int align() { return alignItems; }
}
