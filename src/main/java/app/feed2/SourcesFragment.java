/*
 * Lists every news source stored in the local srcTable as a card with its name, link host, logo
 * and a mute button. SourceAdapter reads the rows once, in its constructor. During binding it
 * checks each name against PublisherRepository's mutedSources to choose the button's look and
 * text. onCreateView initialises AppComponent and fetches the repository before building the
 * adapter, because binding reads appData.mutedSources. Clicks go to ClickDispatcher and
 * TagClickListener, which receive the source name and, for the mute button, this adapter and the
 * holder.
 */
package app.feed2;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.AppComponent;
import app.feed.PublisherRepository;
import styles.MuteStyle;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.Publisher;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import app.listeners.BaseFragment;
import app.storage.SourceTable;
import app.ui.ClickDispatcher;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class SourcesFragment extends BaseFragment {

    public static final int INITIAL_INDEX = 0;

    public PublisherRepository appData;
    public RecyclerView recyclerView;

    public SourcesFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.recycler_view, container, false);
        // Runs on every view creation, before the repository and its source table are read.
        AppComponent.init(E().getApplication());
        appData = PublisherRepository.getInstance();
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        SourceAdapter sourceAdapter = new SourceAdapter(E());
        recyclerView.setAdapter(sourceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(E()));
        ((f.m_2) E()).X().r(R.string.nav_menu_sources);
        return root;
    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
    }

    // on attach to Activity
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

    }

    public final class SourceAdapter extends RecyclerView.Adapter<SourceViewHolder> {
        public ArrayList<Publisher> publishers = new ArrayList<Publisher>();
        public static final int DEFAULT_COUNT =0;
        public Resources resources;
        public final SourcesFragment fragment = SourcesFragment.this;

        /**
         * Runs a distinct query over SourceTable.COLUMNS of srcTable. Each row becomes a Publisher
         * from src_name, icon and link, with null as the second argument.
         */
        public SourceAdapter(FragmentActivity activity) {
            // Load all sources from the database
            SourceTable sourceTable = PublisherRepository.getSourceTable();
            ArrayList<Publisher> list = new ArrayList<>();
            try {
                Cursor cursor = sourceTable.database.query(true, "srcTable", SourceTable.COLUMNS, null, null, null, null, null, null);
                // A null cursor leaves the list empty. If reading throws, the error is logged and
                // the rows added so far are kept.
                while (cursor != null && cursor.moveToNext()) {
                    list.add(new Publisher(cursor.getString(cursor.getColumnIndex("src_name")), null,
                            cursor.getString(cursor.getColumnIndex("icon")),
                            cursor.getString(cursor.getColumnIndex("link"))));
                }
                if (cursor != null) cursor.close();
            } catch (Exception e) {
                Log.e("addiszena_db", "src getAllSrc", e);
            }
            publishers = list;
            // Used for the mute and muted button labels in onBindViewHolder.
            resources = activity.getResources();
        }

        @Override
        public final void onBindViewHolder(SourceViewHolder holder, int position) {
            Publisher publisher = publishers.get(position);
            String sourceName = publisher.getName();
            String icon = publisher.getLogo();
            try {
                // Only the host part of the source's link is shown. For a malformed link the stack
                // trace is printed and the host text is not set for this row.
                URL url = new URL(publisher.getLink());
                String host = url.getHost();
                holder.linkView.setText(host);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            holder.nameView.setText(sourceName);

            // Picasso loads asynchronously into logoView, with no completion callback.
            if(icon != null && !icon.isEmpty())
                Picasso.get().load(icon).into(holder.logoView, null);

            holder.buttonContainer.setOnClickListener(new ClickDispatcher(2, sourceName));

            JsonArray mutedSources = appData.mutedSources;
            // A source counts as muted only when a JsonPrimitive built from its name equals an entry in
            // mutedSources.
            boolean isSelected = mutedSources.contains(new JsonPrimitive(sourceName));

            // Both branches set style and text, so a recycled holder never keeps another source's
            // mute look.
            if(isSelected) {
                MuteStyle.markMuted(holder.muteButton);
                holder.muteButton.setText(resources.getString(R.string.btn_muted));
            }
            else {
                MuteStyle.markUnmuted(holder.muteButton);
                holder.muteButton.setText(resources.getString(R.string.btn_mute));
            }

            // Each bind creates a new listener with this adapter, the name and the holder, so a
            // click acts on the row currently shown.
            holder.muteButton.setOnClickListener(new TagClickListener(this, sourceName, holder));

        }

        @Override
        public final int getItemCount() {
            return publishers.size();
        }


        @Override
        public final SourceViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new SourceViewHolder(layoutInflater, parent);
        }
    }

    /**
     * Card showing a single news source.
     */
    public final class SourceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView linkView;
        public TextView muteButton;
        public LinearLayout buttonContainer;
        public ImageView logoView;

        public SourceViewHolder(LayoutInflater inflater, RecyclerView parent){
            // Inflated against parent for its layout params but not attached, since RecyclerView
            // attaches item views itself.
            super(inflater.inflate(R.layout.item_source_card, parent, false));

            View root = itemView;
            nameView = (TextView) root.findViewById(R.id.s_name);
            linkView = (TextView) root.findViewById(R.id.s_link);
            muteButton = (TextView) root.findViewById(R.id.mute_btn);
            buttonContainer = (LinearLayout)root.findViewById(R.id.s_btn);
            logoView = (ImageView) root.findViewById(R.id.s_logo);
        }

    }

}
