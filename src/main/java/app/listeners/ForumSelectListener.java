/*
 * List handler for the forum picker built by ShareHelper.showShareDialog. The tapped position
 * indexes groups, which holds GroupObject entries in the same order as the names shown, and opens
 * the share dialog for that group.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.News;

import java.util.ArrayList;

public final class ForumSelectListener implements DialogInterface.OnClickListener {
    public final View anchorView;
    public final News news;
    public final ArrayList groups;

    public ForumSelectListener(View anchorView, News news, ArrayList groups) {
        this.anchorView = anchorView;
        this.news = news;
        this.groups = groups;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ShareHelper.shareToGroup(this.anchorView, this.news, (GroupObject) this.groups.get(which));
        dialog.dismiss();
    }}
