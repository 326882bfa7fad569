package app.feed2;

import android.content.DialogInterface;

import com.zenrovik.android.addiszena.models.BookmarkObject;

import app.feed.NewsBookmarkRepository;

public final class BookmarkDeleteListener implements DialogInterface.OnClickListener{
    public final BookmarksFragment.BookmarkAdapter2 adapter;
    public final BookmarkObject bookmark;
    public final int position;

    public BookmarkDeleteListener(final BookmarksFragment.BookmarkAdapter2 theAdapter, final BookmarkObject theBookmark, final int deletePosition){
        this.adapter = theAdapter;
        this.bookmark = theBookmark;
        this.position = deletePosition;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter shows its own copy of the bookmarks, so the entry leaves both lists.
        final NewsBookmarkRepository instance =  NewsBookmarkRepository.getInstance();
        String id = bookmark.getId();
        // The removal is by id and is saved; the row goes at the bookmark's present index, as an
        // earlier delete moves the position captured at bind time.
        instance.bookmarks.remove(id);
        instance.saveBookmarks();
        int shownAt = adapter.bookmarks.indexOf(bookmark);
        adapter.bookmarks.remove(shownAt);
        adapter.r(shownAt);
        dialog.dismiss();
    }
}
