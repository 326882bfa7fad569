/*
 * Share button of the forum share dialog. It builds a new thread state for the chosen group whose
 * draft is the user's text as HTML and whose embed is a JSON object with the news id, title and
 * image link. It posts that state through ThreadRepository, with the result passed to a
 * ResultHandler in mode 3 holding the anchor view, then cancels the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.News;


import app.auth.ResultHandler;
import app.feed.ThreadRepository;
import forum.ui.ThreadState;
import androidx.core.text.HtmlCompat;
import com.google.gson.JsonObject;

public final class ShareConfirmListener implements View.OnClickListener {

    public final GroupObject group;
    public final AppCompatEditText editText;
    public final News news;
    public final View anchorView;
    public final Dialog dialog;

    public final void onClick(View view) {
        ThreadState newThread = new ThreadState(0, this.group.getId());
        Editable text = this.editText.getText();
        JsonObject replies = new JsonObject();

        replies.addProperty("nID", this.news.getId());
        replies.addProperty("nTitle", this.news.getTitle());
        replies.addProperty("nImg", this.news.getImgLink());

        // Spans are cleared before conversion so the HTML carries no styling from the edit box.
        text.clearSpans();
        // API 24 and later convert with HtmlCompat and flag 0; older versions use Html.toHtml.
        newThread.draft = Build.VERSION.SDK_INT >= 24 ? HtmlCompat.toHtml(text, 0) : Html.toHtml(text);
        newThread.embed = replies;
        ThreadRepository.getInstance().postToThread(newThread, new ResultHandler(3, this.anchorView)::onShareResult);

        // reset the thread state after posting
        newThread.replying = false;
        // The reset changes the same ThreadState object that was just passed to postToThread.
        newThread.selectedPost = null;
        newThread.draft = "";
        newThread.embed = new JsonObject();
        this.dialog.cancel();

    }

    public ShareConfirmListener(GroupObject group, AppCompatEditText editText, News news, View anchorView, Dialog dialog) {
        this.group = group;
        this.editText = editText;
        this.news = news;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }
}
