/*
 * Shows the two dialogs for sharing a news item to a forum. showShareDialog reads the user's
 * groups from the user store. With exactly one group it goes straight to shareToGroup, with none
 * it shows a message and an OK button, and with several it lists their names, where a tap goes
 * through ForumSelectListener to shareToGroup. shareToGroup builds a custom dialog that previews
 * the news title and image and wires cancel to PlayerControlListener mode 0 and share to
 * ShareConfirmListener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.News;

import java.util.ArrayList;

import app.feed.AppComponent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * A simple helper to show and manage the share dialogs;
 */
public final class ShareHelper {

    public static void shareToGroup(View anchorView, News news, GroupObject group) {
        String title = news.getTitle();
        String imagelink = news.getImgLink();


        Dialog dialog = new Dialog(anchorView.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Back still closes the dialog, but a tap outside it does not, so a stray touch does not
        // discard a typed message.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(R.layout.share_dialog);

        TextView titleView = dialog.findViewById(R.id.n_title);
        ImageView imageView = dialog.findViewById(R.id.newsImage);
        TextView forumName = dialog.findViewById(R.id.shareTitle);
        AppCompatEditText editText = dialog.findViewById(R.id.shareEditText);

        CardView frame = dialog.findViewById(R.id.embed_view);
        frame.setVisibility(View.VISIBLE);

        forumName.setText(group.getName());
        titleView.setText(title);

        // The image loads only for a non-null, non-empty link, with a placeholder shown while
        // loading; otherwise the image view keeps its layout content.
        if (imagelink != null && !imagelink.isEmpty()) {
            RequestCreator request = Picasso.get().load(imagelink);
            request.placeholder(R.mipmap.placeholder);
            request.into(imageView, null);
        }

        View negative = dialog.findViewById(R.id.cancelBtn);

        negative.setOnClickListener(new PlayerControlListener(dialog, 0));

        View positive = dialog.findViewById(R.id.shareBtn);

        positive.setOnClickListener(new ShareConfirmListener(group, editText, news, anchorView, dialog));
        dialog.show();
    }

    public static void showShareDialog(View anchorView, News news) {


        ArrayList<GroupObject> dialogItems = GroupObject.fromHashMap(AppComponent.getUserStore(anchorView.getContext()).readMyGroups());

        String[] items;

        // A user in exactly one group skips the picker and goes straight to the share dialog.
        if (dialogItems.size() == 1) {
            shareToGroup(anchorView, news, dialogItems.get(0));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(anchorView.getContext());
        DialogInterface.OnClickListener onClick;

        builder.setTitle(R.string.select_forum);
        builder.a.n = true;

        int dialogButtonconstant;
        // With no groups, the dialog only shows a not-a-member message and an OK button that
        // dismisses it.
        if (dialogItems.isEmpty()) {
            builder.setMessage(R.string.select_forum_not_member);
            dialogButtonconstant = R.string.support_ok;
            onClick = new DismissClickListener();
        } else {
            // Names are copied in list order, so a tapped position is also the index
            // ForumSelectListener uses in dialogItems.
            items = new String[dialogItems.size()];
            int i = 0;
            while (i < dialogItems.size()) {
                items[i] = dialogItems.get(i).getName();
                i++;
            }

            onClick = new ForumSelectListener(anchorView, news, dialogItems);

            AlertController.AlertParams params = builder.a;
            params.q = items;
            params.s = onClick;
            dialogButtonconstant = R.string.cancel;
            // onClick is reused here: the ForumSelectListener is already stored on params for list
            // taps, and the negative button now gets CancelOrDismissListener mode 0, which
            // cancels.
            onClick = new CancelOrDismissListener(0);

        }

        builder.setNegativeButton(dialogButtonconstant, onClick);
        builder.show();
    }
}
