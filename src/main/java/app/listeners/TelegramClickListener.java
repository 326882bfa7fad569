/*
 * Opens a fixed channel link with a VIEW intent from the main activity and then dismisses the
 * bottom sheet. If no app can handle the intent, startActivity throws before the sheet closes.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrovik.android.addiszena.MainActivity;

public final class TelegramClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public final BottomSheetDialog sheet;

    public TelegramClickListener(MainActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
        sheet.dismiss();
    }

}
