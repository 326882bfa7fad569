/*
 * One click handler shared by two adapters, with mode choosing the branch: mode 1 toggles
 * following a tag, and mode 0 toggles muting a source. The constructor that is used sets mode, and
 * each branch casts owner and holder back to its own adapter and holder types, so the pairs must
 * match. Tag changes update the local tag table and then notify the TagsFragment's listener.
 * Source changes need a signed-in user and update both the fragment's muted list and the source
 * table.
 */
package app.feed2;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TagViewHolder;
import app.feed.AppComponent;
import app.feed.PublisherRepository;
import app.feed.UserRepository;
import app.libraries.EmptyCallback;
import app.storage.TagTable;
import styles.MuteStyle;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.network.models.ServePost;
import db.FollowUtils;

public final class TagClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter owner;
    public final String tag;
    public final int mode;

    public TagClickListener(TagsFragment.TagsAdapter owner, TagViewHolder holder, String tag) {
        this.mode =1;
        this.owner = owner;
        this.holder = holder;
        this.tag = tag;
    }

    public TagClickListener(SourcesFragment.SourceAdapter owner, String tag,
                     SourcesFragment.SourceViewHolder holder) {
        this.mode = 0;
        this.owner = owner;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                sourceClick(v);
                break;
            case 1:
                tagClick();
                break;
        }
    }

    void tagClick(){
        TagsFragment.TagsAdapter adapter = (TagsFragment.TagsAdapter) this.owner;
        TagViewHolder tagHolder = (TagViewHolder) this.holder;
        String tag = this.tag;

        // The new state is the opposite of tagAdd's current selection, and both views are set to
        // it before storage is touched.
        boolean newFollow = !tagHolder.tagAdd.isSelected();
        tagHolder.tagView.setSelected(newFollow);
        tagHolder.tagAdd.setSelected(newFollow);
        ViewPropertyAnimator propertyAnimator = tagHolder.tagAdd.animate();
        // rotationBy is relative, so each click turns the icon another 45 degrees; two clicks add
        // up to 90.
        propertyAnimator.rotationBy(45F).setDuration(300L).start();
        TagsFragment fragment = adapter.fragment;
        if (newFollow) {
            fragment.tagDao.follow(tag, true);
        } else {
            TagTable tagTable = fragment.tagDao;
            ContentValues values = new ContentValues();
            values.put("follow", 0);
            UserRepository repository = UserRepository.getInstance();
            repository.postUserAction(new ServePost().set("tag", tag).set("action", 0), "tags", 0, new EmptyCallback());
            tagTable.updateTag(FollowUtils.toId(tag), values);
        }

        // Runs after either branch.
        fragment.listener.onTagSelected();
    }

    void sourceClick(View view){
        SourcesFragment.SourceAdapter adapter = (SourcesFragment.SourceAdapter) this.owner;
        String tag = this.tag;
        SourcesFragment.SourceViewHolder sourceHolder = (SourcesFragment.SourceViewHolder) this.holder;

        // Without a signed-in user, the account screen is opened with 66 as both the extra and the
        // request code, and nothing is muted.
        if (AppComponent.getCurrentUser() == null) {
            // muting needs a signed-in user
            SourcesFragment fragment = adapter.fragment;

            try {
                Intent intent = new Intent(fragment.getContext(), AccountActivity.class);
                intent.putExtra("rqst", 66);
                fragment.E().startActivityForResult(intent, 66);
            } catch (Exception x) {
                x.printStackTrace();
            }
            return;
        }else{
            JsonArray mutedSources = adapter.fragment.appData.mutedSources;
            if (!mutedSources.contains(new JsonPrimitive(tag))) {
                // Muting is refused when five plus the muted count reaches the publisher count, so
                // at least five sources stay unmuted through this path. With 12 publishers and 7
                // muted, 5 + 7 = 12 blocks an eighth mute.
                if (5 + adapter.fragment.appData.mutedSources.size() >= adapter.publishers.size()) {

                    Snackbar.make(adapter.fragment.recyclerView, R.string.source_select_min, Snackbar.LENGTH_LONG)
                            .show();
                    return;
                }
                // The JSON list, the source table and the button change together, and unmuting
                // below reverses all three. A new JsonPrimitive is built each time, but contains
                // and remove still match by value.
                adapter.fragment.appData.mutedSources.add(new JsonPrimitive(tag));
                PublisherRepository.getSourceTable().mute(tag, true);
                MuteStyle.markMuted(sourceHolder.muteButton);
                sourceHolder.muteButton.setText(view.getContext().getString(R.string.btn_muted));
                return;
            } else {
                adapter.fragment.appData.mutedSources.remove(new JsonPrimitive(tag));
                PublisherRepository.getSourceTable().unmute(tag, true);
                MuteStyle.markUnmuted(sourceHolder.muteButton);
                sourceHolder.muteButton.setText(view.getContext().getString(R.string.btn_mute));
            }
        }
    }
}
