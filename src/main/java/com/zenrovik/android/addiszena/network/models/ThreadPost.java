/*
 * A thread post that adds an update time, a type, an optional Embed and its list of replies to the
 * fields inherited from Post. The private constructor and the three factories build marker items
 * whose getItemType returns -1, -3 or -9 instead of the default 0. Real posts and these
 * placeholders can then share one list.
 */
package com.zenrovik.android.addiszena.network.models;

import com.zenrovik.android.addiszena.models.Embed;

import java.util.ArrayList;
import java.util.List;

public class ThreadPost extends Post {
    private static final long serialVersionUID = -8861586306203301516L;

    private long updateTime;

    private int type;

    private Embed embed;


    private int itemType = 0;

    private List<ThreadReplay> replay = new ArrayList<>();

    public ThreadPost() {
    }

    private ThreadPost(int itemType) {
        this.itemType = itemType;
    }

    public static ThreadPost defaultItem() {
        return new ThreadPost(-1);
    }

    public static ThreadPost loadMoreItem() {
        return new ThreadPost(-3);
    }

    public static ThreadPost noPostItem() {
        return new ThreadPost(-9);
    }

    public Embed embed() {
        return this.embed;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public String getRepToTitle() {
        // The title comes from the inherited title first and from the embed's title second. An
        // empty string comes back when both are missing or when any step throws, for example when
        // the inherited title is null and isEmpty fails.
        try {
            String repTo = super.getRepToTitle();
            if (!repTo.isEmpty())
                return repTo;
            else if (hasEmbed()) {
                repTo = embed.getTitle();
                return repTo;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }


    public boolean hasEmbed() {
        return embed != null;
    }

    public boolean hasReplay() {
        return !replay.isEmpty();
    }

    public List<ThreadReplay> replays() {
        return replay;
    }

    public int threadId() {
        return super.parent();
    }

    public int type() {
        return this.type;
    }

    public long updateTime() {
        return this.updateTime;
    }


}
