package clicks;

import android.view.View;

import app.feed.NewsBookmarkRepository;

/**
 * Snackbar action, kind picks the role. Kind 1: undo a bookmark made from a news card's popup, so
 * the id leaves the saved bookmarks again.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final int kind;
    public final String newsId;

    public NewsClickListener(int kind, String newsId) {
        this.kind = kind;
        this.newsId = newsId;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 1) {
            NewsBookmarkRepository repository = NewsBookmarkRepository.getInstance();
            repository.bookmarks.remove(newsId);
            repository.saveBookmarks();
        }
    }
}
