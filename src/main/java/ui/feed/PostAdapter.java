/*
 * Binds the comment rows of a thread. Each PostViewHolder gets its text, relative age, author and
 * votes, then fresh up-vote, down-vote, reply and overflow listeners; a ThreadPostHolder also
 * shows an embedded link card. Subclasses provide getThreadItem, the item count and holder
 * creation. Other holder kinds are ignored here, and the view type is again the position.
 */
package ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.Embed;
import com.zenrovik.android.addiszena.network.models.Post;
import com.zenrovik.android.addiszena.network.models.ThreadPost;
import com.zenrovik.android.addiszena.network.models.UserInfo;

import app.adapters.PostViewHolder;
import app.adapters.ThreadPostHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.ui.ClickDispatcher;
import db.FollowUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PostActionListener {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PostViewHolder) {
            Post post = (Post) getThreadItem(position);
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            // Rows that are neither a post nor a reply skip the text, time, author and vote fields
            // but still get their listeners.
            if (post.isPostOrReplay()) {
                postViewHolder.commentText.setText(FollowUtils.fromHtml(post.text()));
                TextView postTime = postViewHolder.postTime;
                long time = post.time();
                Format format = new SimpleDateFormat("MMM dd", Locale.getDefault());
                // The locale does not change the epoch milliseconds, so elapsed is simply now
                // minus the post time. A post time in the future gives a negative value and shows
                // "now".
                long elapsed = Calendar.getInstance(Locale.FRANCE).getTimeInMillis() - time;
                String timeText;
                // Each branch up to days casts to int before dividing, which stays within int
                // range because elapsed is below a week there. For example, 90 minutes (5,400,000
                // ms) falls in the hour branch and shows "1h"; ten days (864,000,000 ms) shows
                // "1w".
                if (elapsed < 60000L) {
                    timeText = "now";
                } else if (elapsed < 3600000L) {
                    timeText = (int) elapsed / 60000 + "min";
                } else if (elapsed < 86400000L) {
                    timeText = (int) elapsed / 3600000 + "h";
                } else if (elapsed < 604800000L) {
                    timeText = (int) elapsed / 86400000 + "d";
                } else if (elapsed >= 2419200000L) {
                    // four weeks or older: show the date
                    timeText = format.format(Long.valueOf(time));
                } else {
                    timeText = (int) (elapsed / 604800000L) + "w";
                }
                postTime.setText(timeText);
                UserInfo user = post.user();
                // A null user leaves the name and avatar as they were.
                if (user != null) {
                    postViewHolder.userName.setText(user.name());
                    postViewHolder.avatar.updateAvatar(user.avatar(), user.name());
                }
                postViewHolder.bindVotes(post.meta());
            }
            postViewHolder.upButton.setOnClickListener(new UpvoteClickListener(this, post, postViewHolder));
            postViewHolder.downButton.setOnClickListener(new DownvoteClickListener(this, post, postViewHolder));
            postViewHolder.replayButton.setOnClickListener(new ActionClickListener(this, post, 0));
            // The position bound here is the one a later delete from the menu acts on.
            postViewHolder.moreButton.setOnClickListener(new MenuClickListener(this, post, position, 0));
            if (holder instanceof ThreadPostHolder) {
                ThreadPostHolder threadPostHolder = (ThreadPostHolder) holder;
                // Rows bound to a ThreadPostHolder must hold a ThreadPost, or this cast fails.
                Embed embed = ((ThreadPost) post).embed();
                if (embed != null) {
                    threadPostHolder.embedCard.setVisibility(View.VISIBLE);
                    ((TextView) threadPostHolder.embedCard.findViewById(R.id.n_title)).setText(embed.getTitle());
                    String img = embed.getImg();
                    // A null or empty image URL leaves the image view untouched; otherwise Picasso
                    // shows the placeholder until the image loads.
                    if (img != null && !img.isEmpty()) {
                        RequestCreator request = Picasso.get().load(img);
                        request.placeholder(R.mipmap.placeholder);
                        request.into((ImageView) threadPostHolder.embedCard.findViewById(R.id.newsImage), null);
                    }
                    threadPostHolder.embedCard.setOnClickListener(new ClickDispatcher(1, embed));
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }
}
