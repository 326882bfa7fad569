/*
 * Takes a loaded feed list and finds the first article at or after a given position. It reports
 * that article and its index to the ResultHandler's addNextNews. Items whose getItemType is 1
 * count as articles, and all others are skipped. A failed load, a null list, a start position past
 * the end, or finding no article reports nothing.
 */
package app.feed;

import android.util.Log;

import app.auth.ResultHandler;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ViewItem;

import java.util.List;

public final class NextNewsFinder implements NewsRepository.ListCallback {
    public final NewsRepository.NextNewsListener listener;
    public final int position;

    public NextNewsFinder(int position, ResultHandler listener) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onListLoaded(int page, List list, boolean success) {
        int index = this.position;
        if (success) {
            if (list == null) {
                return;
            }
            if (list.size() > index) {
                try {
                    while (index < list.size()) {
                        // An element that is not a ViewItem throws ClassCastException, which is
                        // logged and ends the search.
                        ViewItem v = (ViewItem) list.get(index);
                        if (v.getItemType() == 1) {
                            ((ResultHandler) listener).addNextNews((News) v, index);
                            return;
                        }
                        index++;
                    }
                } catch (Exception e) {
                    Log.e("NextNews", "Exception: ", e);
                }
            }
        }
    }
}
