/*
 * Feed fragment for the "social" category at index 3. Its adapter and overrides add nothing beyond
 * CategoryFragment and BaseFeedAdapter, so the base classes create and bind every row.
 */
package app.feed2;

import androidx.recyclerview.widget.RecyclerView;

public class SocialFragment extends CategoryFragment {


    public SocialFragment() {
        super("social", 3);
    }

    @Override
    public final void createAdapter() {
        this.adapter = new SocialAdapter();
    }

    @Override
    public final void refreshIfStale() {
        super.refreshIfStale();
    }

    @Override
    public final void g0() {
        Y = true;
    }

    public final class SocialAdapter extends CategoryAdapter {

        public SocialAdapter() {
            super();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public final RecyclerView.ViewHolder u(RecyclerView parent, int viewType) {
            return super.u(parent, viewType);
        }
    }
}
