/*
 * Opens the overflow action for a row in one of two lists, chosen by kind: kind 0 shows a popup
 * menu for a comment, and any other kind shows a confirmation dialog before a bookmark is deleted.
 * The stored position is passed on to PopupMenuItemListener or BookmarkDeleteListener, so it is
 * the index the eventual delete acts on. Adapter and object are cast according to the kind on each
 * click.
 */
package ui.feed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.network.models.Post;

import java.io.Serializable;

import app.feed.AppComponent;
import app.feed2.BookmarkDeleteListener;
import app.feed2.BookmarksFragment;
import app.feed2.DismissOnlyListener;
import app.menu.CompatMenuInflater;

public final class MenuClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Serializable extraObject;
    public final int indexPost;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PostAdapter adapter2 = (PostAdapter) adapter;
                Post post = (Post) extraObject;
                // Both contexts come from the clicked view; the first goes to the item listener,
                // which uses it for clipboard access.
                Context context = view.getContext();
                Context menuContext = view.getContext();
                PopupMenu popupMenu = new PopupMenu(menuContext, view);
                // The comment menu is rebuilt from R.menu.comment_popup_menu on every click.
                new CompatMenuInflater(menuContext).inflate(R.menu.comment_popup_menu, popupMenu.b);
                // Copy is offered for every comment, whoever wrote it.
                popupMenu.b.findItem(R.id.popup_copy_text).setVisible(true);
                String userId = AppComponent.getUserId();
                MenuItem findItem;
                // the author may delete the comment, others may only flag it
                if (!userId.isEmpty() && userId.equals(post.user().getId())) {
                    findItem = popupMenu.b.findItem(R.id.popup_flag_comm);
                } else {
                    findItem = popupMenu.b.findItem(R.id.popup_delete_comm);
                }
                findItem.setVisible(false);
                // The listener receives the position captured when this click listener was made,
                // not one recomputed at click time.
                popupMenu.e = new PopupMenuItemListener(adapter2, indexPost, view, post, context);
                MenuPopupHelper popupHelper = popupMenu.d;
                boolean shown = true;
                if (!popupHelper.b()) {
                    if (popupHelper.f == null) {
                        shown = false;
                    } else {
                        popupHelper.d(0, 0, false, false);
                    }
                }
                // shown becomes false only when both checks fail, and in that case the click
                // throws instead of returning.
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
            default:
                BookmarksFragment.BookmarkAdapter2 bookmarksAdapter = (BookmarksFragment.BookmarkAdapter2) adapter;
                BookmarkObject bookmarkObject = (BookmarkObject) extraObject;
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.a.n = true;
                builder.setTitle(R.string.delete_bookmark);
                builder.setMessage(R.string.delete_warn_bookmark);
                // Nothing is deleted here; deletion happens in BookmarkDeleteListener, and only
                // after the user confirms.
                builder.setPositiveButton(R.string.delete, new BookmarkDeleteListener(bookmarksAdapter, bookmarkObject, indexPost));
                builder.setNegativeButton(R.string.cancel, new DismissOnlyListener());
                builder.show();
                return;
        }
    }

    /**
     * Argument order differs from ActionClickListener: the position comes before the kind.
     */
    public MenuClickListener(RecyclerView.Adapter adapter, Serializable extraObject, int indexPost, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.extraObject = extraObject;
        this.indexPost = indexPost;
    }
}
