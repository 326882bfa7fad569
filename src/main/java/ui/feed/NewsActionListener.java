/*
 * Callbacks a feed adapter uses for paging, retries and opening rows.
 */
package ui.feed;

import android.os.Bundle;

public interface NewsActionListener {
    boolean hasMore();

    void onLoadMore();

    void onRefresh();

    void onRetry();

    void onRowClick(Bundle bundle);
}
