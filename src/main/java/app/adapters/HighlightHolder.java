/*
 * Inflates one highlight news row and binds the given WidgetNews to it in the constructor: title,
 * image, relative time, and read and comment counts. The position passed in picks which of two
 * info rows is visible. A click on the row goes to a DispatchClickListener built with code 3, this
 * holder and the news item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import app.listeners.DispatchClickListener;
import db.TimeFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class HighlightHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Everything is bound here, so the holder is fixed to one news item and one position, and a
     * new item or position needs a new holder.
     */
    public HighlightHolder(@NonNull ViewGroup parent, @NonNull WidgetNews news, int position) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_highlight, parent, false));

       final View item = itemView;

       final LinearLayout topInfo = item.findViewById(R.id.c_top_info);
       final LinearLayout latestInfo = item.findViewById(R.id.c_latest_info);

       final TextView titleText = item.findViewById(R.id.c_title);
       final TextView readText = item.findViewById(R.id.c_read);
       final TextView commentText = item.findViewById(R.id.c_comment);
       final TextView timeText= item.findViewById(R.id.c_date);

       final ImageView newsImg = item.findViewById(R.id.c_news_img);


       titleText.setText(news.getTitle());

       // With an image, Picasso shows the placeholder while the link loads. Without one, the
       // placeholder is set directly, so both branches start from the same drawable.
       if (news.hasImg()) {
           RequestCreator request = Picasso.get().load(news.getImgLink());
           request.placeholder(R.mipmap.placeholder);
           request.into(newsImg, null);
       }
       else newsImg.setImageResource(R.mipmap.placeholder);

       timeText.setText(TimeFormatter.formatTime(news.getTime(), item.getContext(),
               "news", false));

       readText.setText(news.readCount());
       commentText.setText(news.commentCount());


       /*
        The first position shows the latest info row,
        every other position shows the top info row
        */
       if (position == DEFAULT_VALUE) {
           latestInfo.setVisibility(View.VISIBLE);
       }else {
           latestInfo.setVisibility(View.GONE);
       }

       if (position == DEFAULT_VALUE) {
           topInfo.setVisibility(View.GONE);
       }else {
           topInfo.setVisibility(View.VISIBLE);
       }

       item.setOnClickListener(new DispatchClickListener(3, this, news));
    }
}
