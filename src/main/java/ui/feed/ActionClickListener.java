/*
 * Handles taps for two lists with one class, chosen by kind: kind 0 hands the bound post to
 * PostAdapter.onReply, and any other kind opens the read screen with the bookmark's id under
 * "newsID". Target and object are cast without checks on each click, so they must match the kind
 * or a ClassCastException follows.
 */
package ui.feed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.network.models.Post;

import java.io.Serializable;

import app.feed2.BookmarksFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Serializable object;
    public final RecyclerView.Adapter target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((PostAdapter) target).onReply((Post) object);
                return;
            default:
                BookmarksFragment.BookmarkAdapter2 bookmarksAdapter = (BookmarksFragment.BookmarkAdapter2) target;
                BookmarkObject bookmarkObject = (BookmarkObject) object;
                Bundle bundle = new Bundle();
                bundle.putString("newsID", bookmarkObject.getId());
                bookmarksAdapter.fragment.getBaseActivity().openReadScreen(bundle);
                return;
        }
    }

    public ActionClickListener(RecyclerView.Adapter adapter, Serializable object, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.object = object;
    }
}
