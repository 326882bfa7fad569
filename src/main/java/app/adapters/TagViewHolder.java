/*
 * Row holder for a tag list: it inflates item_tag_list with the caller's inflater, without
 * attaching it to the RecyclerView, and keeps the tag name, the add icon and the tag container for
 * binding.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public TextView tagName;
    public LinearLayout tagView;
    public ImageView tagAdd;

    public TagViewHolder(LayoutInflater inflater, RecyclerView rv) {
        super(inflater.inflate(R.layout.item_tag_list, rv, false));
        View view = itemView;

        tagName = view.findViewById(R.id.tag_name);
        tagAdd = view.findViewById(R.id.tag_add);
        tagView = view.findViewById(R.id.tag_view);
    }
}
