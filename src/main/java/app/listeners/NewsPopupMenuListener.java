/*
 * Handles the overflow menu of a news item, using fields captured once when the listener is built.
 * Bookmark, copy-link and mute-source each end by showing a snackbar on the anchor view, and
 * bookmark and mute also get an undo action. Share, share-to-forum and the sign-in redirect return
 * early without a snackbar. Unknown items return false so the event passes on.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.s1_2;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.network.models.News;

import app.feed.AppComponent;
import app.feed.NewsBookmarkRepository;
import app.feed.PublisherRepository;
import clicks.NewsClickListener;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;

public final class NewsPopupMenuListener implements s1_2.a_2 {


    public final String sourceId;
    public final News news;
    public final View anchorView;
    public final String title;
    public final String url;
    public final Context context;
    public final String sourceName;

    public final boolean onMenuItemClick(MenuItem item) {
        Snackbar snack;
        switch (item.getItemId()) {
            case R.id.popup_bookmark:
                // Bookmarks only when the source id is not already a key, but the snackbar and its
                // undo are shown either way.
                if (!NewsBookmarkRepository.getInstance().bookmarks.containsKey(this.sourceId)) {
                    NewsBookmarkRepository.getInstance().bookmarkNews(this.news, true);
                }

                snack = Snackbar.make(this.anchorView, R.string.snackbar_bookmark_add, Snackbar.LENGTH_LONG);
                // Undo hands the same id to NewsClickListener mode 1.
                snack.setAction(R.string.undo, new NewsClickListener(1, this.sourceId));
                break;
            case R.id.popup_copy:
                ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                Uri uri = Uri.parse(this.url);
                // The URL is parsed and stored as a URI clip labelled "URI", not as plain text.
                ClipData clip = ClipData.newUri(this.context.getContentResolver(), "URI", uri);
                clipboard.setPrimaryClip(clip);
                snack = Snackbar.make(this.anchorView, "The Url has been copied! ", Snackbar.LENGTH_SHORT);
                break;
            case R.id.popup_mute_src:
                // Muting needs a signed-in user; without one, AccountActivity opens with request
                // code 66 and nothing is muted.
                if (AppComponent.getCurrentUser() == null) {
                    Intent intent = new Intent(this.context, AccountActivity.class);
                    intent.putExtra("rqst", 66);
                    this.context.startActivity(intent);
                    return true;
                }

                // keep more than five sources unmuted
                if (PublisherRepository.getInstance().publishers.size() - PublisherRepository.getInstance().mutedSources.size() <= 5) {
                    // With 12 publishers and 7 muted, 12 - 7 = 5 remain, so the tap is ignored
                    // without feedback; with 6 muted, 6 remain and the mute goes ahead.
                    return true;
                }

                // Both the in-memory list and the source table are updated, so the count check
                // above sees this mute on the next tap.
                JsonArray mutedTags = PublisherRepository.getInstance().mutedSources;
                // A null name goes into the in-memory list as JsonNull, while the database call
                // still receives null.
                mutedTags.add(this.sourceName == null ? JsonNull.INSTANCE : new JsonPrimitive(this.sourceName));

                PublisherRepository.getSourceTable().mute(this.sourceName, true);
                snack = Snackbar.make(this.anchorView, this.context.getString(R.string.mute_source_done, this.sourceName), Snackbar.LENGTH_LONG);
                // Undo uses SourceClickListener mode 0, which removes the name from both the list
                // and the table.
                snack.setAction(R.string.undo, new SourceClickListener(this.sourceName, 0));
                break;
            case R.id.popup_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the title and URL on separate lines, followed by a fixed
                // via-tag line.
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s \n %s \n via @NewsReaderApp", this.title, this.url));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.title);
                shareIntent.setType("text/plain");

                Intent dialogIntent = Intent.createChooser(shareIntent, this.context.getString(R.string.share_news));
                this.context.startActivity(dialogIntent);
                return true;
            case R.id.popup_share_on_forum:
                ShareHelper.showShareDialog(this.anchorView, this.news);
                return true;
            default:
                return false;
        }

        // Only the bookmark, copy and mute branches reach this point; every other branch has
        // already returned.
        snack.show();
        return true;
    }

    public NewsPopupMenuListener(String sourceId, News news, View anchorView, String title, String url, Context context, String sourceName) {
        this.sourceId = sourceId;
        this.news = news;
        this.anchorView = anchorView;
        this.title = title;
        this.url = url;
        this.context = context;
        this.sourceName = sourceName;
    }

}
