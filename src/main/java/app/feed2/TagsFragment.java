/*
 * Shows every tag from the local tagTable in a flexbox layout and marks as selected the ones
 * returned by tagDao.getFollowed(). onCreateView reads all tag names into tags and the followed
 * ones into selectedTags. TagsAdapter reads both fields from the fragment each time it is called.
 * Selection state is set when a holder is created, which works because each position has its own
 * view type. The toolbar title is set only when the fromNav argument is true.
 */
package app.feed2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.AppComponent;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenrovik.android.addiszena.R;
import app.libraries.EmptyCallback;
import app.adapters.TagViewHolder;
import app.listeners.BaseFragment;
import app.listeners.SourceClickListener;
import app.storage.TagTable;

import java.util.ArrayList;

public class TagsFragment extends BaseFragment {

    public static final int INITIAL_INDEX = 0;

    public TagSelectionListener listener;

    public TagTable tagDao;
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<String> selectedTags = new ArrayList<String>();

    public TagsFragment() {
        // The defaults are an EmptyCallback listener and fromNav false, so the title stays unset
        // unless the arguments are changed to fromNav true before onCreateView.
        this.listener = new EmptyCallback();
        Bundle args = new Bundle();
        args.putBoolean("fromNav", false);
        setArguments(args);
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tags, container, false);

        Bundle arg = getArguments();

        if(arg != null)
            if(arg.getBoolean("fromNav", false)){
                getBaseActivity().X().r(R.string.nav_menu_tags);
            }

        try {
            tagDao = AppComponent.instance.database.getTagTable();
        }
        catch (Exception e) {
            Log.e("addiszena_db", "read all Tags", e);
        }

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        final TagsAdapter adapter = new TagsAdapter();

        recyclerView.setHasFixedSize(false);
        // The adapter is attached before tags is filled. It reads the fragment's fields when the
        // list lays out, so the assignments below still reach it.
        recyclerView.setAdapter(adapter);

        // Load all tags from the database
        ArrayList<String> list = new ArrayList<>();
        try {
            // The distinct query returns each tag name once. A null cursor or an exception keeps
            // the rows read so far.
            Cursor cursor = tagDao.database.query(true, "tagTable", new String[]{"tag"}, null, null, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("tag")));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "read count", e);
        }
        tags = list;
        // Membership in this list decides each row's selected state in onCreateViewHolder.
        selectedTags = tagDao.getFollowed();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.h1();
        layoutManager.g1(0);
        layoutManager.f1(2);
        if (layoutManager.r != 5) {
            layoutManager.r = 5;
            layoutManager.t0();
        }
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    public interface TagSelectionListener {
        public void onTagSelected();
    }

    public final class TagsAdapter extends RecyclerView.Adapter<TagViewHolder> {
        public final TagsFragment fragment = TagsFragment.this;

        // Constructor
        public TagsAdapter() {

        }

        @Override
        public final void onBindViewHolder(TagViewHolder holder, int position) {
            String tag = tags.get(position);
            holder.tagName.setText(tag);
            // Binding sets only the text and click handlers; selection was fixed when the holder
            // was created.
            holder.tagAdd.setOnClickListener(new TagClickListener(this, holder, tag));
            holder.tagName.setOnClickListener(new SourceClickListener(tag, 1));
        }

        @Override
        public final int getItemCount() {
            return tags.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Each position is its own view type, so onCreateViewHolder receives the position as
            // viewType: viewType 3 reads tags.get(3). Because of this, a recycled holder is only
            // reused for the same row.
            return position;
        }

        @Override
        public final TagViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            TagViewHolder holder = new TagViewHolder(layoutInflater,parent);
            String tag = tags.get(viewType);
            boolean isSelected = selectedTags.contains(tag);
            holder.tagView.setSelected(isSelected);
            holder.tagAdd.setSelected(isSelected);
            if(isSelected) {
                // Followed tags have their add icon turned 45 degrees over 300 ms when the holder
                // is created.
                holder.tagAdd.animate().rotationBy(45f).setDuration(300).start();
            }
            return holder;
        }
    }

}
