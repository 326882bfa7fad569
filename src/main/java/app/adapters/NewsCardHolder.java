/*
 * Card for one News item in a feed list. The constructor finds every view once, and bindNews
 * writes a news item into those views, so one holder can be bound again with different news.
 * bindNews fills the texts, loads the article image through Picasso and looks up the source's
 * Publisher in PublisherRepository to show its logo.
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
import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.network.models.News;

import app.feed.PublisherRepository;
import db.TimeFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class NewsCardHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public TextView titleText, bodyText, sourceText, readText,
                        commentText, dateText;
    public ImageView moreImage, newsImage, sourceLogo;
    public LinearLayout tagsLayout;

    public final void bindNews(@NonNull News n){

        // imgLink is read once and reused for both the check and the load. It must not be null
        // when hasImg() is true, since isEmpty() is called on it.
        final String imgLink = n.getImgLink();
        final String sourceName = n.getSource();

        // Texts are set straight from the News getters, and readCount() and commentCount() supply
        // the counter text.
        titleText.setText(n.getTitle());
        bodyText.setText(n.getShortContent());
        dateText.setText(TimeFormatter.formatTime(n.getTime(), itemView.getContext(),
                "news", false));
        sourceText.setText(sourceName);
        readText.setText(n.readCount());
        commentText.setText(n.commentCount());

        // A news image is requested only when hasImg() is true and the link is not empty.
        // Otherwise newsImage shows the placeholder, as a new card does.
        if (n.hasImg() && !imgLink.isEmpty()) {
            RequestCreator request = Picasso.get().load(imgLink);
            request.placeholder(R.mipmap.placeholder);
            request.into(newsImage, null);
        } else {
            newsImage.setImageResource(R.mipmap.placeholder);
        }

        // We can get some info from PublisherRepo
        final Publisher p = PublisherRepository.getInstance().getPublisher(n.getSource());
        // With no publisher, or a null or empty logo, sourceLogo shows the placeholder.
        if (p != null && p.getLogo() != null && !p.getLogo().isEmpty()) {
            // If there is publisher image, we'll show it
            RequestCreator imgRequest = Picasso.get().load(p.getLogo());
            // Unlike the news image, this request sets no placeholder drawable.
            imgRequest.into(sourceLogo, null);
        } else {
            sourceLogo.setImageResource(R.mipmap.placeholder);
        }
    }

    /**
     * Only finds views; no data is shown until bindNews runs.
     */
    public NewsCardHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater.inflate(R.layout.item_news_card, parent, false));

        final View item = itemView;

        titleText = item.findViewById(R.id.card_title);
        bodyText = item.findViewById(R.id.card_body);

        sourceText= item.findViewById(R.id.card_source);

        readText = item.findViewById(R.id.card_read);
        commentText = item.findViewById(R.id.card_comment);

        dateText = item.findViewById(R.id.card_date);

        newsImage = item.findViewById(R.id.news_img);

        sourceLogo = item.findViewById(R.id.s_logo);
        moreImage = item.findViewById(R.id.moreIBH);

        tagsLayout = item.findViewById(R.id.card_tags);

    }
}
