/*
 * Acts on the item picked from a comment's popup menu. Delete hands the stored position to the
 * adapter; flag opens a single-choice dialog of four reasons tied to a new FlagReport; copy puts
 * the post's HTML text on the clipboard and confirms with a snackbar. Any other item returns
 * false, which reports the click as unhandled.
 */
package ui.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.Post;

import app.listeners.FlagConfirmListener;
import app.listeners.RateOrSupportListener;
import app.listeners.ShowSupportListener;
import report.FlagReport;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final View anchorView;
    public final Context context;
    public final int position;
    public final PostAdapter adapter;
    public final Post post;

    public PopupMenuItemListener(PostAdapter adapter, int position, View anchorView, Post post, Context context) {
        this.adapter = adapter;
        this.position = position;
        this.anchorView = anchorView;
        this.post = post;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.popup_delete_comm) {
            adapter.onDelete(position);
        } else if (menuItem.getItemId() == R.id.popup_flag_comm) {
            FlagReport report = new FlagReport(post);
            Resources resources = anchorView.getContext().getResources();
            // The four reasons are read from resources each time a comment is flagged, so they
            // follow the current locale.
            String[] reasons = {resources.getString(R.string.flag_1), resources.getString(R.string.flag_2), resources.getString(R.string.flag_3), resources.getString(R.string.flag_4)};
            AlertDialog.Builder builder = new AlertDialog.Builder(anchorView.getContext());
            builder.a.n = true;
            builder.setTitle(R.string.comm_report);
            // The first reason starts selected. The same report object is passed to both the
            // choice listener and the send listener.
            builder.setSingleChoiceItems(reasons, 0, new RateOrSupportListener(0, report));
            builder.setPositiveButton(R.string.flag_send, new FlagConfirmListener(report, anchorView));
            builder.setNegativeButton(R.string.cancel, new ShowSupportListener(0));
            builder.show();
        } else if (menuItem.getItemId() != R.id.popup_copy_text) {
            return false;
        } else {
            ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", post.textHtml()));
            Snackbar.make(anchorView, "The Text has been copied! ", Snackbar.LENGTH_SHORT).show();
        }
        return true;
    }
}
