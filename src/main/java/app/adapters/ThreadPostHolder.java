/*
 * Post row for a thread. It reuses PostViewHolder with the item_thread_post layout and adds an
 * embed card and a reply list, which it makes visible in the constructor.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class ThreadPostHolder extends PostViewHolder {

    public CardView embedCard;

    public RecyclerView replyList;


    public ThreadPostHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_thread_post, parent, false));

        final View item = itemView;
        embedCard = item.findViewById(R.id.embed_view);
        replyList = item.findViewById(R.id.replayList);

        replyList.setVisibility(View.VISIBLE);
    }
}
