/*
 * Shows trending news in a bottom-sheet dialog. The constructor sets the dialog's content and
 * finds the card container, info area, error text and progress bar. showError swaps the progress
 * bar for a message. Each TrendingCardHolder inflates one ranked card into a container and gives
 * it a TrendingCardClickListener.
 */
package app.adapters;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.WidgetNews;
import com.zenrovik.android.addiszena.ui.GkaProgressBar;

import login.LoginCallback;
import db.TimeFormatter;

public final class TrendingBottomSheet {
    /**
     * Five rank string ids indexed from 0, so a rank must lie in 0 to 4; rank 0 shows
     * R.string.one.
     */
    public static int[] rankLabels =
            {R.string.one, R.string.two, R.string.three, R.string.four, R.string.five};
    public GkaProgressBar progressBar;
    public TextView errorText;
    public LinearLayout infoLayout, layout;
    public BottomSheetDialog sheet;
    public TrendingListener listener;
    public LayoutInflater inflater;
    public Context context;

    /**
     * The LoginCallback is stored as the TrendingListener; TrendingCardClickListener later casts
     * it back to LoginCallback.
     */
    public TrendingBottomSheet(Context context, LoginCallback listener) {
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);

        sheet = new BottomSheetDialog(context);
        sheet.setCancelable(true);
        sheet.setContentView(R.layout.trending_bottom_sheet);

        // The views are looked up only after setContentView, since before that the dialog has no
        // content to search.
        layout = sheet.findViewById(R.id.tHold);
        infoLayout = sheet.findViewById(R.id.loadInfoView);
        errorText = sheet.findViewById(R.id.errInfoText);
        progressBar = sheet.findViewById(R.id.gkaProgressBar);
    }

    /**
     * Example: true shows noTrendingMsg and false shows networkErrorMsg; either way the info area
     * and text become visible and the progress bar is gone.
     */
    public final void showError(boolean no_items) {
        infoLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(no_items ? R.string.noTrendingMsg : R.string.networkErrorMsg);
    }

    public interface TrendingListener {
    }

    public final class TrendingCardHolder {
        // the sheet this card belongs to, read by the card's click listener
        final TrendingBottomSheet bottomSheet = TrendingBottomSheet.this;
        public View view;
        public TextView titleView, timeView, rankView;
        public ImageView imageView;

        public TrendingCardHolder(LinearLayout parent, WidgetNews item, int rank) {
            // Inflated without a parent and added to the given container right after, before any
            // content is set.
            view = inflater.inflate(R.layout.item_trend_card, null);
            titleView = view.findViewById(R.id.nTitle);
            timeView = view.findViewById(R.id.nTime);
            rankView = view.findViewById(R.id.rank);
            imageView = view.findViewById(R.id.nImage);
            parent.addView(view);
            String title = item.getTitle();
            String imageUrl = item.getImgLink();
            String date = TimeFormatter.formatTime(item.getTime(), context, "news", false);

            titleView.setText(title);
            rankView.setText(TrendingBottomSheet.rankLabels[rank]);
            timeView.setText(date);
            // A null or empty link skips loading and leaves the layout's own image; otherwise the
            // placeholder shows until Picasso finishes.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                RequestCreator requestCreator = Picasso.get().load(imageUrl);
                requestCreator.placeholder(R.mipmap.placeholder);
                requestCreator.into(imageView, null);
            }
            view.setOnClickListener(new TrendingCardClickListener(this, item));
        }
    }
}
