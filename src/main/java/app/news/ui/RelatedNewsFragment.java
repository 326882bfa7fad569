/*
 * Lists items related to the current news in a RecyclerView backed by viewModel.relatedItems of
 * the NewsDetailViewModel scoped to E(). Z builds a RelatedNewsAdapter and ties it to
 * loadingStateLiveData through ObserverAdapter. The adapter counts relatedItems, uses each
 * position as its view type, creates a title, news or empty holder in u and fills it in t. The
 * static helpers let the adapter and RelatedItemClickListener reach the item list and category
 * through a fragment reference.
 */
package app.news.ui;

import com.squareup.picasso.RequestCreator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EmptyViewHolder;
import app.adapters.RelatedNewsHolder;
import app.adapters.TitleHolder;
import app.bridge.ObserverAdapter;
import db.TimeFormatter;
import app.listeners.BaseFragment;
import app.viewmodel.NewsDetailViewModel;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.RelatedItem;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import com.squareup.picasso.Picasso;

/**
 * Lists the news items related to the one being read.
 */
public class RelatedNewsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public NewsDetailViewModel viewModel;

    @Override
    public final View Z(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final RecyclerView fragment =
                (RecyclerView) inflater.inflate(R.layout.fragment_related_news, container, false);

        // false tells RecyclerView that adapter changes may alter its own size.
        fragment.setHasFixedSize(false);

        final RelatedNewsAdapter adapter = new RelatedNewsAdapter();
        fragment.setAdapter(adapter);

        //Observers
        viewModel.loadingStateLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(5, adapter));

        return fragment;
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        viewModel = new ViewModelProvider(E()).get(NewsDetailViewModel.class);
    }

    /**
     * Callers pass adapter positions and view types, which equal positions, so both index
     * relatedItems directly.
     */
    public static RelatedItem getRelatedItem(RelatedNewsFragment fragment, int index) {
        return fragment.viewModel.relatedItems.get(index);
    }

    public static String getCategoryName(RelatedNewsFragment fragment) {
        // A present, non-empty "catagory" argument wins. Otherwise the current news supplies its
        // category, and with no news the result is an empty string. Example: arguments without the
        // key and a loaded news item return that item's category.
        return ((fragment.viewModel.arguments.getString("catagory") != null)
                && (!fragment.viewModel.arguments.getString("catagory").isEmpty()))
                ? fragment.viewModel.arguments.getString("catagory") :
                (fragment.viewModel.news != null) ? fragment.viewModel.news.getCategory() : "";
    }

    public final class RelatedNewsAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {

        // outer fragment, used by the item click listeners
        final RelatedNewsFragment fragment = RelatedNewsFragment.this;

        RelatedNewsAdapter() {
        }

        @Override
        public final void t(RecyclerView.b0_2 holder, int position) {
            // The holder class decides what gets filled. Title holders get a string resource, news
            // holders get title, time, image and click handling, and any other holder is left as
            // it is.
            if (holder instanceof TitleHolder) {
                ((TitleHolder)holder).titleView.setText(getRelatedItem(RelatedNewsFragment.this, position).getTitleRes());
            } else if (holder instanceof RelatedNewsHolder) {
                RelatedNewsHolder newsHolder = (RelatedNewsHolder) holder;
                RelatedItem item = getRelatedItem(RelatedNewsFragment.this, position);
                WidgetNews news = item.getNews();
                newsHolder.titleText.setText(news.getTitle());

                newsHolder.timeText.setVisibility(View.VISIBLE);
                String timeDate = TimeFormatter.formatTime(news.getTime(), getContext(), getCategoryName(RelatedNewsFragment.this), false);
                newsHolder.timeText.setText(timeDate);

                // Picasso shows the placeholder while loading, and items without an image skip the
                // request entirely.
                if (news.hasImg()) {
                    RequestCreator imageRequest = Picasso.get()
                            .load(news.getImgLink());
                    imageRequest.placeholder(R.mipmap.placeholder);
                    imageRequest.into(newsHolder.image, null);
                }
                // Each bind creates a new listener that captures this position's news and item.
                newsHolder.a.setOnClickListener(new RelatedItemClickListener(this, news, item));
            }
        }
        @Override
        public final int j() {
            return viewModel.relatedItems.size();
        }

        // Each position is its own view type, so u(...) can look the item up by it
        @Override
        public final int m(int position) {
            return position;
        }

        //Inflate the proper ViewHolder implementation and return it
        @Override
        public final RecyclerView.b0_2 u(RecyclerView parent, int viewType) {
            RecyclerView.b0_2 viewHolder;

            //Title view holder
            if (getRelatedItem(RelatedNewsFragment.this, viewType).isTitle()) {
                viewHolder =  new TitleHolder(parent);
            } else if (getRelatedItem(RelatedNewsFragment.this, viewType).isNews()) {
                viewHolder =  new RelatedNewsHolder(LayoutInflater.from(parent.getContext()), parent);
            } else {
                viewHolder =  new EmptyViewHolder(parent);
            }
            return viewHolder;
        }
    }
}
