// Stand-in for androidx.recyclerview.widget.RecyclerView (Adapter also as e_2, ViewHolder as b0_2): rows are
// created and bound as they come into view (no recycling) in the box the layout manager makes, inside a vertical scroller.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final long NO_ID = -1;
    e_2 adapter;
    LayoutManager layout;
    ViewGroup box; // holds the row views in adapter order, inside `scroller`
    FrameLayout scroller;
    final ArrayList<b0_2> rows = new ArrayList<>(); // holders of positions 0..size-1
    boolean filling;
    final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { while (!rows.isEmpty()) drop(rows.size() - 1); fill(); }
        @Override public void onItemRangeChanged(int p, int c) { for (int i = p; i < Math.min(p + c, rows.size()); i++) { drop(i); add(i); } }
        // rows inserted at the end of the created ones are left to fill(), which adds only what comes into view
        @Override public void onItemRangeInserted(int p, int c) { for (int i = p; i < p + c && i < rows.size(); i++) add(i); fill(); }
        @Override public void onItemRangeRemoved(int p, int c) { for (int i = Math.min(p + c, rows.size()) - 1; i >= p; i--) drop(i); fill(); }
    };

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:layoutManager names the class (short names are taken from this package), as in the library
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (name != null) {
            name = name.startsWith(".") ? context.getPackageName() + name : name.indexOf('.') < 0 ? "androidx.recyclerview.widget." + name : name;
            try {
                setLayoutManager((LayoutManager) Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not instantiate the LayoutManager: " + name, e);
            }
        }
    }

    public void setLayoutManager(LayoutManager lm) {
        layout = lm;
        lm.rv = this;
        removeAllViews();
        scroller = new ScrollView(getContext()) {
            @Override protected void onScrollChanged(int l, int t, int ol, int ot) { super.onScrollChanged(l, t, ol, ot); fill(); }
        };
        box = lm.box(getContext());
        for (b0_2 h : rows) {
            if (h.a.getParent() != null) ((ViewGroup) h.a.getParent()).removeView(h.a);
            box.addView(h.a);
        }
        scroller.addView(box, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(scroller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fill();
    }


    public void setAdapter(e_2 a) {
        if (adapter != null) adapter.u.all.remove(observer);
        while (!rows.isEmpty()) drop(rows.size() - 1);
        adapter = a;
        if (a != null) a.u.all.add(observer);
        if (layout == null) Log.e("RecyclerView", "No layout manager attached; skipping layout");
        fill();
    }

    public e_2 getAdapter() { return adapter; }

    public void setHasFixedSize(boolean fixed) {}

    @Override public boolean canScrollVertically(int direction) { return scroller != null && scroller.canScrollVertically(direction); }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        post(this::fill);
    }

    /** Creates and binds rows at the end while the next one would be within a screen of the visible part. */
    void fill() {
        if (adapter == null || box == null || filling) return;
        filling = true;
        try {
            while (rows.size() > adapter.j()) drop(rows.size() - 1);
            while (rows.size() < adapter.j() && wantsMore()) add(rows.size());
        } finally {
            filling = false;
        }
    }

    boolean wantsMore() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height == LayoutParams.WRAP_CONTENT) return true; // wraps all its rows
        int w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return false; // not laid out yet: filled after layout
        int any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        box.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), any);
        return box.getMeasuredHeight() < scroller.getScrollY() + 2 * h;
    }

    @SuppressWarnings("unchecked")
    void add(int pos) {
        b0_2 h = adapter.createViewHolder(this, adapter.m(pos));
        rows.add(pos, h);
        box.addView(h.a, pos);
        adapter.t(h, pos);
    }

    @SuppressWarnings("unchecked")
    void drop(int pos) {
        b0_2 h = rows.remove(pos);
        box.removeView(h.a);
        adapter.onViewRecycled(h);
    }

    /** Arranges the rows: makes the view group they are added to, in adapter order. */
    public abstract static class LayoutManager {
        RecyclerView rv;

        public abstract ViewGroup box(Context context);

        /** requestLayout */
        public void t0() { if (rv != null && rv.box != null) rv.box.requestLayout(); }
    }

    /** Adapter; the minified names (j, m, t, u, n..r) and the real ones lead to each other, so either can be overridden. */
    public abstract static class e_2<VH extends b0_2> {
        public final AdapterDataObservable u = new AdapterDataObservable();

        public int getItemCount() { return 0; }
        public int j() { return getItemCount(); }
        public int getItemViewType(int position) { return 0; }
        public int m(int position) { return getItemViewType(position); }
        public long getItemId(int position) { return NO_ID; }

        public VH onCreateViewHolder(ViewGroup parent, int viewType) { throw new IllegalStateException("No view holder for view type " + viewType); }
        public VH onCreateViewHolder(RecyclerView parent, int viewType) { return onCreateViewHolder((ViewGroup) parent, viewType); }
        public VH u(RecyclerView parent, int viewType) { return onCreateViewHolder(parent, viewType); }
        public final VH createViewHolder(ViewGroup parent, int viewType) { return u((RecyclerView) parent, viewType); }

        public void onBindViewHolder(VH holder, int position) {}
        public void t(VH holder, int position) { onBindViewHolder(holder, position); }
        /** The holder's view has left its list or pager. */
        public void onViewRecycled(VH holder) {}

        public void registerAdapterDataObserver(AdapterDataObserver o) { u.all.add(o); }
        public void unregisterAdapterDataObserver(AdapterDataObserver o) { u.all.remove(o); }
        public final void n() { u.send(0, 0, 0); }
        public final void o(int position) { u.send(1, position, 1); }
        public final void notifyItemChanged(int position) { o(position); }
        public final void p(int position) { u.send(2, position, 1); }
        public final void q(int position, int count) { u.send(2, position, count); }
        public final void r(int position) { u.send(3, position, 1); }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends e_2<VH> {
        @Override public void onBindViewHolder(VH holder, int position) {}
    }

    public abstract static class b0_2 {
        public final View a; // itemView
        public final View itemView;

        public b0_2(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            a = this.itemView = itemView;
        }
    }

    public abstract static class ViewHolder extends b0_2 {
        public ViewHolder(View itemView) { super(itemView); }
    }

    /** The adapter's field u: d = notifyItemRangeChanged, f = notifyItemRangeRemoved. */
    public static final class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> all = new ArrayList<>();

        void send(int kind, int p, int c) {
            for (AdapterDataObserver o : new ArrayList<>(all)) {
                if (kind == 0) o.onChanged();
                else if (kind == 1) o.onItemRangeChanged(p, c);
                else if (kind == 2) o.onItemRangeInserted(p, c);
                else o.onItemRangeRemoved(p, c);
            }
        }

        public void d(int position, int count, Object payload) { send(1, position, count); }
        public void f(int position, int count) { send(3, position, count); }
    }

    /** Told of adapter changes; each range change counts as onChanged unless overridden. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {}
        public void onItemRangeChanged(int position, int count) { onChanged(); }
        public void onItemRangeInserted(int position, int count) { onChanged(); }
        public void onItemRangeRemoved(int position, int count) { onChanged(); }
    }

    /** Creates the rows up to position and scrolls it to the top (left). */
    public void scrollToPosition(int position) {
        while (adapter != null && box != null && rows.size() <= position && rows.size() < adapter.j()) add(rows.size());
        if (position < rows.size()) scroller.scrollTo(rows.get(position).a.getLeft(), rows.get(position).a.getTop());
    }
}
