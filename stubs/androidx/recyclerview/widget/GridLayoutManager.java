// Stand-in for androidx.recyclerview.widget.GridLayoutManager: rows in spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GridLayoutManager extends LinearLayoutManager {
    int span;

    /** The profile's avatar grid calls it with no arguments: four columns. */
    public GridLayoutManager() { this(null, 4); }

    /**
     * Unlike the library, which throws for a span count below 1, a span of 0 or less is accepted
     * here and makes each line hold as many children as fit in the width.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        span = spanCount;
    }

    protected int justify() { return 0; }

    protected int align() { return 0; }

    @Override public ViewGroup box(Context context) { return new Flow(context); }

    /** Lays the rows out in lines: span equal cells, or with span 0 as many as fit, spaced by justify() and placed by align() in the line. */
    final class Flow extends ViewGroup {
        final ArrayList<int[]> lines = new ArrayList<>(); // first child, end child, used width, height

        Flow(Context context) { super(context); }

        @Override protected void onMeasure(int ws, int hs) {
            int w = MeasureSpec.getSize(ws), first = 0, x = 0, h = 0, y = 0, n = getChildCount();
            int cell = MeasureSpec.makeMeasureSpec(span > 0 ? w / span : w, span > 0 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            lines.clear();
            for (int i = 0; i <= n; i++) {
                View c = i < n ? getChildAt(i) : null;
                if (c != null) measureChildWithMargins(c, cell, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                MarginLayoutParams p = c == null ? null : (MarginLayoutParams) c.getLayoutParams();
                int cw = c == null ? 0 : c.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                if (i > first && (c == null || (span > 0 ? i - first == span : x + cw > w))) {
                    lines.add(new int[]{first, i, x, h});
                    y += h;
                    first = i;
                    x = h = 0;
                }
                if (c != null) {
                    x += span > 0 ? w / span : cw;
                    h = Math.max(h, c.getMeasuredHeight() + p.topMargin + p.bottomMargin);
                }
            }
            setMeasuredDimension(w, y);
        }

        @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int y = 0;
            for (int[] line : lines) {
                int count = line[1] - line[0], free = Math.max(0, r - l - line[2]), j = justify(), a = align();
                float gap = j == 3 ? (count > 1 ? free / (count - 1f) : 0) : j == 4 ? free / (float) count : j == 5 ? free / (count + 1f) : 0;
                float x = j == 1 ? free : j == 2 ? free / 2f : j == 4 ? gap / 2 : j == 5 ? gap : 0;
                for (int i = line[0]; i < line[1]; i++) {
                    View c = getChildAt(i);
                    MarginLayoutParams p = (MarginLayoutParams) c.getLayoutParams();
                    int cw = c.getMeasuredWidth(), ch = c.getMeasuredHeight(), room = line[3] - ch - p.topMargin - p.bottomMargin;
                    int left = (int) x + p.leftMargin, top = y + p.topMargin + (a == 1 ? room : a == 2 ? room / 2 : 0);
                    c.layout(left, top, left + cw, top + ch);
                    x += (span > 0 ? (r - l) / span : cw + p.leftMargin + p.rightMargin) + gap;
                }
                y += line[3];
            }
        }

        @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof MarginLayoutParams; }

        @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new MarginLayoutParams(p); }

        @Override protected ViewGroup.LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    }
}
