/*
 * An immutable, serializable snapshot of an article's id, title, source and date. fromNews takes
 * those four values from a News, so a stored bookmark needs no News object to be listed or
 * reopened.
 */
package com.zenrovik.android.addiszena.models;

import com.zenrovik.android.addiszena.network.models.News;

import java.io.Serializable;

/** What bookmark.bin keeps of a bookmarked article: enough to list it and open it again. */
public class BookmarkObject implements Serializable {
    /**
     * Fixed so that reading stored bookmarks does not rest on a computed serial version; changing
     * it makes files written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    private final String id;
    private final String title;
    private final String source;
    private final String date;

    public BookmarkObject(String id, String title, String source, String date) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.date = date;
    }

    public static BookmarkObject fromNews(News news) {
        return new BookmarkObject(news.getId(), news.getTitle(), news.getSource(), news.getDate());
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }
}
