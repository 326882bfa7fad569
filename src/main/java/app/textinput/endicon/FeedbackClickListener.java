/*
 * Routes every click through one switch on kind and casts target to the type that branch expects,
 * so a target of another type throws ClassCastException and a kind outside 1 to 5 does nothing.
 * Kinds 1 to 4 delegate to the owner or start an activity, while kind 5 measures and animates the
 * view itself.
 */
package app.textinput.endicon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;

import app.adapters.CollapseAnimation;
import app.adapters.ExpandAnimation;
import app.adapters.StandingsHolder;
import app.feed2.AboutFragment;
import ui.feed.BaseFeedAdapter;

/**
 * Click listener for several screens; kind picks what a click does on target: 1 the badge
 * indicator opens MainActivity's drawer, 2 undoes ReadActivity's bookmark change, 3 retries a
 * feed adapter's load, 4 writes the feedback mail from AboutFragment, 5 expands or collapses a
 * standings table.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                ((MainActivity) target).drawerLayout.openDrawer(Gravity.START);
                break;
            case 2:
                ((ReadActivity) target).toggleBookmark(false);
                break;
            case 3:
                ((BaseFeedAdapter) target).listener.onRetry();
                break;
            case 4: {
                Context context = ((AboutFragment) target).getContext();
                // ACTION_SENDTO with a mailto URI lets only mail apps take the intent, and the
                // subject names the app from resources with a fixed version string.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback On " + context.getString(R.string.app_name) + " Version 6.2.5");
                // The body opens with blank lines and ends with the manufacturer, model and
                // Android release, read from Build at click time.
                intent.putExtra(Intent.EXTRA_TEXT, " \n \n \nApp Version Code: 105\nPhone: " + Build.MANUFACTURER
                        + "\nModel: " + Build.MODEL + "\nAndroid Version: " + Build.VERSION.RELEASE);
                context.startActivity(intent);
                break;
            }
            case 5: {
                StandingsHolder holder = (StandingsHolder) target;
                View table = holder.expandedTable;
                Animation animation;
                // The current visibility picks the direction: a shown table collapses from its
                // measured height and the drop icon returns to 0 degrees.
                if (table.getVisibility() == View.VISIBLE) {
                    animation = new CollapseAnimation(table, table.getMeasuredHeight());
                    holder.dropIcon.setRotation(0f);
                } else {
                    // measured at the row's width with no height limit, then grown from almost nothing
                    table.measure(View.MeasureSpec.makeMeasureSpec(((View) table.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    table.getLayoutParams().height = 1;
                    table.setVisibility(View.VISIBLE);
                    // The target is the height just measured, so a table measuring 480 px grows
                    // from 1 px to 480 px, and the icon turns 180 degrees to mark it open.
                    animation = new ExpandAnimation(table, table.getMeasuredHeight());
                    holder.dropIcon.setRotation(180f);
                }
                // Both directions run for 300 ms, and the animation is started on the table
                // itself.
                animation.setDuration(300);
                table.startAnimation(animation);
                break;
            }
        }
    }
}
