package com.zenrovik.android.addiszena.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A news summary with id, title, source, image link, counts, time and tags, whose JSON keys
 * include "comment_count", "img_link" and "read_count". The two counts can be read as ints or as
 * strings, and updateCount replaces both from strings.
 */
public class WidgetNews implements Serializable {
    private static final long serialVersionUID = 2476328306794325449L;

    private String id;

    private String title;

    private String source;

    @SerializedName("comment_count")
    private int commentCount;


    @SerializedName("img_link")
    private String imgLink;

    @SerializedName("read_count")
    private int readCount;

    private long time;

    private ArrayList<String> tags = new ArrayList<>();

    public WidgetNews() {
    }

    public String commentCount() {
        return "" + commentCount;
    }

    public String readCount() {
        return "" + readCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getId() {
        return id;
    }

    public String getImgLink() {
        return imgLink;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getSource() {
        return source;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasImg() {
        return imgLink != null && !imgLink.isEmpty();
    }

    public boolean isEmpty() {
        // An item with a null or empty title counts as empty, whatever its other fields hold.
        return title == null || title.isEmpty();
    }

    public void updateCount(String view, String comment) {
        // Both arguments must be decimal integer strings, because Integer.parseInt throws
        // NumberFormatException on null, empty or non-numeric text. If the first one fails,
        // neither count changes.
        this.readCount = Integer.parseInt(view);
        this.commentCount = Integer.parseInt(comment);
    }
}
