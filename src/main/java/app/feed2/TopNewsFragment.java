/*
 * Top news category page, a CategoryFragment with key "top_news" and code 6, with its options menu
 * and load-more turned off. Its adapter shows an EmptyViewHolder for items of type -3 and leaves
 * all other rows to CategoryAdapter.
 */
package app.feed2;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EmptyViewHolder;

public class TopNewsFragment extends CategoryFragment {

    public TopNewsFragment() {
        super("top_news", 6);
    }

    @Override
    public final void refreshIfStale() {
        super.refreshIfStale();
    }

    @Override
    public final void createAdapter() {
        getContext();
        adapter = new TopNewsAdapter();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);

        // Runs after super.X, so the menu stays off even if CategoryFragment turned it on.
        // onCreateOptionsMenu and e0 below also add and handle nothing.
        setMenuVisibility(false);
        setHasOptionsMenu(false);
    }

    @Override
    public final void g0() {
        Y = true;
    }

    // Does nothing for this page
    @Override
    public final void onLoadMore() {
        return;
    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
        super.k0(savedInstanceState, view);

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        return;
    }

    @Override
    public final boolean e0(MenuItem item) {
        return false;
    }

    public final class TopNewsAdapter extends CategoryAdapter {

        public TopNewsAdapter() {
            super();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            super.onBindViewHolder(holder, position);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            // viewType is used as an index into viewModel, and an item of type -3 gets an empty
            // holder with no content.
            if(viewModel.getItem(viewType).getItemType() == -3) {
                return new EmptyViewHolder(parent);
            }
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
