/*
 * Click handler with two modes. Mode 0 opens AccountActivity from MainActivity with the extra
 * "rqst" set to 66. Any other mode shows the privacy policy from AboutFragment in a dialog. The
 * raw privacy resource is read into memory, turned into a string and loaded into a WebView with a
 * LinkOpeningWebViewClient. That WebView, a "Close" label and a DismissDialogListener are stored
 * on the builder's params before the dialog is shown.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.feed2.AboutFragment;
import app.feed2.DismissDialogListener;
import app.feed2.LinkOpeningWebViewClient;

public final class PrivacyOrAccountClickListener implements View.OnClickListener {


    public final int mode;
    public final Object target;

    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                MainActivity self = (MainActivity)this.target;
                Intent accountIntent = new Intent(self, AccountActivity.class);
                accountIntent.putExtra("rqst", 66);
                (new Bundle()).putInt("rqst", 66);
                self.startActivity(accountIntent);
                break;
            default:
                AboutFragment target1 = (AboutFragment)this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(target1.E());
                WebView webView = new WebView(target1.E());
                webView.getSettings().setDefaultTextEncodingName("utf-8");
                InputStream in_s = target1.getResources().openRawResource(R.raw.privacy);
                ByteArrayOutputStream content = new ByteArrayOutputStream();

                try {
                    while(true) {
                        // Reads one byte at a time until read returns -1 at the end of the stream.
                        int read = in_s.read();
                        if (read == -1) {
                            in_s.close();
                            break;
                        }

                        content.write(read);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // ByteArrayOutputStream.toString decodes the bytes with the platform default
                // charset.
                String html = content.toString();
                // The HTML is handed to the WebView with a UTF-8 charset declared both in the MIME
                // type and in the encoding argument.
                webView.loadData(html, "text/html; charset=utf-8", "utf-8");
                webView.setWebViewClient(new LinkOpeningWebViewClient());
                builder.a.c = R.mipmap.ic_launcher_round;
                builder.setTitle(R.string.privacy);
                AlertController.AlertParams params = builder.a;
                params.t = webView;
                DismissDialogListener clickListener = new DismissDialogListener();
                params.j = "Close";
                params.k = clickListener;
                builder.show();
        }

    }

    public PrivacyOrAccountClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
