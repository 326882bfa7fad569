/*
 * Tech category page, a CategoryFragment with key "tech" and code 4, the code that
 * MainTabFragment's pager maps to this class. TechAdapter adds nothing of its own and passes
 * creating and binding straight to CategoryAdapter.
 */
package app.feed2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TechFragment extends CategoryFragment {

    public TechFragment() {
        super("tech", 4);
    }

    @Override
    public final void createAdapter() {
        getContext();
        adapter = new TechAdapter();
    }

    @Override
    public final void refreshIfStale() {
        super.refreshIfStale();
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
    }

    @Override
    public final void g0() {
        Y = true;
    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
        super.k0(savedInstanceState, view);
    }

    public final class TechAdapter extends CategoryAdapter {

        public TechAdapter() {
            super();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            super.onBindViewHolder(holder, position);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

    }
}
