/*
 * Holds the title, image and time views of one related-news row, inflated with the caller's
 * inflater into a RecyclerView parent. It binds nothing itself, and its public fields expose the
 * views.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class RelatedNewsHolder extends RecyclerView.ViewHolder {

    public TextView titleText, timeText;
    public ImageView image;

    public RelatedNewsHolder(LayoutInflater inflater, @NonNull RecyclerView parent) {
        super(inflater.inflate(R.layout.item_related_news, parent, false));

        final View item = itemView;

        titleText = item.findViewById(R.id.rNewsTitle);
        image = item.findViewById(R.id.rNewsImg);


        timeText = item.findViewById(R.id.rNewsTime);
    }
}
