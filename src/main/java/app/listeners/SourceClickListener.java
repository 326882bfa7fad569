/*
 * Click handler for a source name. Mode 0 unmutes it, removing it from PublisherRepository's
 * in-memory muted list and from the source table, and serves as the undo of
 * NewsPopupMenuListener's mute. Any other mode opens SourceNewsActivity with type 1 for that
 * source.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrovik.android.addiszena.SourceNewsActivity;

import app.feed.PublisherRepository;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;

public final class SourceClickListener implements View.OnClickListener
{
    public final int mode;
    public final String source;

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String source1 = this.source;
                JsonArray mutedTags = PublisherRepository.getInstance().mutedSources;
                JsonPrimitive tag = new JsonPrimitive(source1);
                // The removal relies on JsonPrimitive equality, because a new instance is built for the
                // lookup.
                mutedTags.remove(tag);
                // The table is updated after the in-memory list, mirroring the order used when
                // muting.
                PublisherRepository.getSourceTable().unmute(source1, true);

                break;
            default:
                String source2 = this.source;
                Context context = view.getContext();
                Intent intent = new Intent(context, SourceNewsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("source", source2);
                context.startActivity(intent);
        }


    }

    /**
     * The source comes first and the mode second, the reverse of the argument order in the other
     * mode-based listeners here.
     */
    public SourceClickListener(String source, int type) {
        this.mode = type;
        this.source = source;
    }
}
