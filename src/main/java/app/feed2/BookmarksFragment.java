/*
 * Lists saved bookmarks. BookmarkAdapter2 copies the repository's bookmark map values into its own
 * ArrayList when it is built, so rows follow that map's iteration order. Later repository changes
 * appear only in a new adapter. Each row shows the formatted date, title and source, plus a
 * publisher logo when one is known, and gets an open listener and a delete listener.
 * BookmarkDeleteListener removes an entry from the adapter's public list by index and then calls r
 * on the adapter.
 */
package app.feed2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.models.Publisher;

import java.util.ArrayList;

import app.feed.NewsBookmarkRepository;
import app.feed.PublisherRepository;
import app.listeners.BaseFragment;
import db.DateFormatter;
import com.squareup.picasso.Picasso;
import ui.feed.ActionClickListener;
import ui.feed.MenuClickListener;

public class BookmarksFragment extends BaseFragment{


    public RecyclerView recyclerView;

    public BookmarksFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View rootView = inflater.inflate(R.layout.recycler_view, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        // A fresh adapter is made on every onCreateView, so each view creation re-reads the
        // repository.
        RecyclerView.Adapter adapter = new BookmarkAdapter2();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBaseActivity().getTitleBar().setTitle(R.string.nav_menu_bookmark);


        return rootView;
    }

    @Override
    public void k0(Bundle savedInstanceState, View view) {}


    public final  class BookmarkAdapter2 extends RecyclerView.Adapter {

        public BookmarkAdapter2() {
            // This is the only assignment of bookmarks; as a separate ArrayList, removing from it
            // leaves the repository map unchanged.
            bookmarks  = new ArrayList<BookmarkObject>(NewsBookmarkRepository.getInstance().bookmarks.values());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            return new BookmarkViewHolder2(inflater, parent);
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BookmarkViewHolder2 vh = (BookmarkViewHolder2) holder;
            BookmarkObject bookmark = bookmarks.get(position);
            String source = bookmark.getSource();
            String title  = bookmark.getTitle();
            String date = bookmark.getDate();
            vh.dateText.setText(DateFormatter.format(date));
            vh.titleText.setText(title);
            vh.sourceText.setText(source);
            final String logo;
            // The logo loads only for a known publisher with a non-empty logo. Otherwise the
            // ImageView is emptied, as in a new row.
            Publisher sourceData = PublisherRepository.getInstance().getPublisher(source);
            if ((sourceData != null) && (sourceData.getLogo() != null) && (!(sourceData.getLogo().isEmpty()))){
                logo = sourceData.getLogo();
                // The callback is null, so a failed logo load is not reported to this code.
                Picasso.get().load(logo).into(vh.logoImage, null);
            } else {
                vh.logoImage.setImageDrawable(null);
            }

            // Both listeners are replaced on every bind, so a recycled holder never keeps acting
            // on the bookmark it showed before.
            vh.itemView.setOnClickListener(new ActionClickListener(this, bookmark, 1));
            // position is the index at bind time and can go stale after an earlier removal;
            // BookmarkDeleteListener therefore looks the bookmark up again with indexOf.
            vh.deleteButton.setOnClickListener(new MenuClickListener(  this, bookmark, position, 1));

        }

        @Override
        public int getItemCount() {
            return bookmarks.size();
        }
        public static final int DEFAULT_VIEW_TYPE = 0;

        public ArrayList<BookmarkObject> bookmarks;
        /**
         * Exposes the enclosing fragment to code that holds only the adapter.
         */
        public final BookmarksFragment fragment = BookmarksFragment.this;
    }

    public static final class BookmarkViewHolder2 extends RecyclerView.ViewHolder {

        public TextView dateText;


        public TextView titleText;

        public TextView sourceText;

        public ImageView deleteButton;

        public ImageView logoImage;

        /**
         * Each view is looked up once per holder and kept in a field, so binding never calls
         * findViewById.
         */
        public BookmarkViewHolder2(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_bookmark_card, parent, false));
            dateText = (TextView) this.itemView.findViewById(R.id.date);
            titleText = (TextView) this.itemView.findViewById(R.id.title);
            sourceText = (TextView) this.itemView.findViewById(R.id.source);
            deleteButton = (ImageView) this.itemView.findViewById(R.id.delete);
            logoImage = (ImageView) this.itemView.findViewById(R.id.s_logo);

        }

    }

    @Override
    public void onAttach(final Context context){
        super.onAttach(context);
    }

}
