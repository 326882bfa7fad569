/*
 * Handles two kinds of click, chosen by type. Type 0 opens a fixed link from the main activity and
 * then dismisses the sheet. Every other type opens SourceNewsActivity for a news item's source,
 * from within the read fragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.news.ui.NewsReadFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.network.models.News;

public final class SwitchClickListener implements View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;

    public SwitchClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MainActivity activity = (MainActivity) first;
                BottomSheetDialog sheet = (BottomSheetDialog) second;
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://twitter.com/example_channel")));
                sheet.dismiss();
                break;
            }
            default: {
                NewsReadFragment fragment = (NewsReadFragment) first;
                News news = (News) second;
                // Acts only when the fragment's source view shows text; when that view is empty,
                // the click does nothing and no activity opens.
                if (!fragment.sourceView.getText().toString().isEmpty()) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, SourceNewsActivity.class);
                    // The source is taken from the news object, not from the view text, and no
                    // type extra is set here.
                    intent.putExtra("source", news.getSource());
                    context.startActivity(intent);
                }
                break;
            }
        }
    }

}
