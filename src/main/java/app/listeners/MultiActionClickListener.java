/*
 * One click handler for three actions chosen by mode, with target cast to the type that mode
 * expects. Mode 0 completes a pending update through MainActivity's updateManager, and 1 opens a
 * developer web page from AboutFragment. Any other mode treats target as a source name and opens
 * SourceNewsActivity for it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;

import app.feed2.AboutFragment;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public final void onClick(View it) {
        switch (this.mode) {
            case                     0:
                MainActivity self = (MainActivity)this.target;
                self.updateManager.completeUpdate();
                break;
            case 1:
                AboutFragment target1 = (AboutFragment)this.target;
                target1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                break;
            default:
                String source = (String)this.target;
                Context context = it.getContext();
                Intent intent = new Intent(context, SourceNewsActivity.class);
                // These are the same extras as SourceClickListener's default branch: type 1 with
                // the source name.
                intent.putExtra("type", 1);
                intent.putExtra("source", source);
                context.startActivity(intent);




        }
    }

    public MultiActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
