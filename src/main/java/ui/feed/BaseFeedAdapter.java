/*
 * Base adapter for a news feed that picks each row's holder from its item's type: news cards, ad
 * slots, a currency strip, a load-more footer and a status row. Most per-item setup, such as tags
 * and click listeners, happens once in onCreateViewHolder; this works because every position has
 * its own view type. onBindViewHolder then refreshes the changing parts and drives paging through
 * the NewsActionListener. Subclasses supply getItem and the item count.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.CashExchange;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ViewItem;

import app.adapters.AdHolder;
import app.adapters.AdsViewHolder;
import app.adapters.CurrencyListHolder;
import app.adapters.EmptyViewHolder;
import app.adapters.LoadMoreHolder;
import app.adapters.NewsCardHolder;
import app.adapters.StatusViewHolder;
import app.feed.AppComponent;
import app.listeners.MultiActionClickListener;
import androidx.core.widget.TextViewCompat;
import app.textinput.endicon.EndIconClickListener;
import app.textinput.endicon.FeedbackClickListener;
import app.ui.MenuClickListener;
import login.DataObserver;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before any load-more or status row is bound or any news card is clicked, because
     * those paths call it without a null check.
     */
    public NewsActionListener listener;
    /**
     * Passed to ad holders at creation and sent under "catagory" when a news row is opened.
     */
    public String category;

    public abstract ViewItem<?> getItem(int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty placeholder rows, such as a hidden currency strip, need no binding.
        if (!(holder instanceof EmptyViewHolder)) {
            if (holder instanceof NewsCardHolder) {
                News news = (News) getItem(position);
                ((NewsCardHolder) holder).bindNews(news);
            } else {
                boolean isAd = holder instanceof AdHolder;
                if (isAd) {
                    AdHolder adHolder = (AdHolder) holder;
                    // An ad that has not loaded yet leaves its container as the holder set it up.
                    if (adHolder.adLoaded) {
                        adHolder.adContainer.setVisibility(View.VISIBLE);
                    }
                } else if (holder instanceof LoadMoreHolder) {
                    // The footer is bound just before it appears on screen, and that binding is
                    // what asks for the next page.
                    listener.onLoadMore();
                } else if (holder instanceof StatusViewHolder) {
                    boolean hasMore = listener.hasMore();
                    StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
                    // When hasMore is true the spinner shows and the error hides; when it is false
                    // the error shows and the spinner hides.
                    statusViewHolder.errorView.setVisibility(hasMore ? View.GONE : View.VISIBLE);
                    statusViewHolder.progressBar.setVisibility(hasMore ? View.VISIBLE : View.GONE);
                    statusViewHolder.retryButton.setOnClickListener(new FeedbackClickListener(3, this));
                } else {
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Since the view type equals the position, this is an adapter position.
        int itemType = getItem(position).getItemType();
        // Type -11 gets an ads web view whose callback is a DataObserver bound to this adapter.
        if (itemType == -11) {
            AdsViewHolder adsViewHolder = new AdsViewHolder(viewGroup, category);
            DataObserver signInListener = new DataObserver(6, this);
            adsViewHolder.webView.setCallback(signInListener);
            return adsViewHolder;
        } else if (itemType == 1) {
            NewsCardHolder newsCardHolder = new NewsCardHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            News news = (News) getItem(position);
            String imgLink = news.getImgLink();
            // The picture is hidden when the item has no image flag or its link is empty.
            if (!news.hasImg() || imgLink.isEmpty()) {
                newsCardHolder.newsImage.setVisibility(View.GONE);
            }
            ArrayList<String> tags = news.getTags();
            // INVISIBLE rather than GONE keeps the tag row's space when a story has no tags.
            newsCardHolder.tagsLayout.setVisibility(tags.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            Iterator<String> it = tags.iterator();
            while (it.hasNext()) {
                String tag = it.next();
                TextView tagView = new TextView(newsCardHolder.tagsLayout.getContext());
                TextViewCompat.setTextAppearance(tagView, R.style.TagText);
                // For example, the tag "  sport " becomes " #sport ". Each tag view carries its
                // own tag for its click listener.
                tagView.setText(String.format(" #%s ", new Object[]{tag.trim()}));
                tagView.setOnClickListener(new MultiActionClickListener(2, tag));
                // Tag views are added only here, at creation, so rebinding the same holder does
                // not duplicate them.
                newsCardHolder.tagsLayout.addView(tagView);
            }
            newsCardHolder.moreImage.setOnClickListener(new MenuClickListener(5, news));
            EndIconClickListener sourceClickListener = new EndIconClickListener(4, news);
            newsCardHolder.sourceLogo.setOnClickListener(sourceClickListener);
            newsCardHolder.sourceText.setOnClickListener(sourceClickListener);
            // The holder belongs to this one position, so capturing it here keeps the next index
            // correct.
            newsCardHolder.itemView.setOnClickListener(new NewsItemClickListener(this, news, position));
            return newsCardHolder;
        } else if (itemType == -4) {
            boolean showCurrency;
            // A stored 0, or no stored value, shows the currency list; any other value yields an
            // EmptyViewHolder.
            if (AppComponent.instance.prefs.prefs.getInt("ShowCurrency", 0) != 0) {
                showCurrency = false;
            } else {
                showCurrency = true;
            }
            if (showCurrency) {
                CurrencyListHolder currencyHolder = new CurrencyListHolder(viewGroup);
                currencyHolder.bindCurrencies(((CashExchange) getItem(position)).get());
                return currencyHolder;
            }
            return new EmptyViewHolder(viewGroup);
        } else if (itemType == -3) {
            return new LoadMoreHolder(viewGroup, true);
        } else {
            if (itemType == -2) {
                return new AdHolder(viewGroup, category);
            }
            if (itemType != -1) {
                return createViewHolder(viewGroup, position);
            }
            return new StatusViewHolder(viewGroup);
        }
    }

    public BaseFeedAdapter(String category) {
        this.category = category;
    }

    @Override
    public final int getItemViewType(int position) {
        // Because every type is unique, RecyclerView only reuses a holder for its own position's
        // type, which is what lets the creation-time setup stay correct.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports RecyclerView.NO_ID.
        return -1;
    }

    /** Rebinds the row at position (the status row at 0 then shows the spinner or the retry). */
    public final void setState(int position) {
        notifyItemChanged(position);
    }
}
