package login;

import app.adapters.TrendingHolder;

/**
 * The inline trending row's listener, one class for several owners: kind picks the role and host
 * is the owner. Kind 3: host is the NewsFragment.NewsAdapter whose feed the row belongs to
 * (NewsClickListener reads it when a card is tapped).
 */
public final class ItemClickAction implements TrendingHolder.TrendingHolderListener {
    public final int kind;
    public final Object host;

    public ItemClickAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
