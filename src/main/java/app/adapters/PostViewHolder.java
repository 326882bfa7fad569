/*
 * Abstract base for comment rows. It looks up the user, text, time, vote counters, separators and
 * action buttons in the subclass's view and resolves two tints once. bindVotes then fills the
 * counters and colours the up and down buttons from a Post.Meta.
 */
package app.adapters;

import androidx.core.widget.ImageViewCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.Post;
import com.zenrovik.android.addiszena.ui.GkaAvatarView;

public abstract class PostViewHolder extends RecyclerView.ViewHolder {
    public TextView userName;
    public TextView moreButton, commentText, replayButton;
    public ImageView upButton, downButton;
    public GkaAvatarView avatar;
    public TextView postTime;
    public AppCompatTextView likeCount, dislikeCount, likeSeparator, dislikeSeparator;
    /**
     * Resolved once per holder from color resources: defaultTint is for an idle vote button,
     * activeTint for the one matching the user's own vote.
     */
    public ColorStateList defaultTint, activeTint;
    public Context context;

    public PostViewHolder(View view) {
        super(view);
        context = view.getContext();
        defaultTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorUpDown));
        activeTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorUpDownActive));
        userName = view.findViewById(R.id.userName);
        commentText = view.findViewById(R.id.comText);
        avatar = view.findViewById(R.id.gkaAvatar);
        postTime = view.findViewById(R.id.postTime);
        likeCount = view.findViewById(R.id.likeCount);
        dislikeCount = view.findViewById(R.id.dislikeCount);
        likeSeparator = view.findViewById(R.id.c_sep1);
        dislikeSeparator = view.findViewById(R.id.c_sep2);
        moreButton = view.findViewById(R.id.more);
        upButton = view.findViewById(R.id.up);
        downButton = view.findViewById(R.id.down);
        replayButton = view.findViewById(R.id.replay);
        // LinkMovementMethod makes link spans in the comment text respond to taps.
        commentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * votes must be non-null or the first call throws NullPointerException. Each count shows as
     * the number, a space and its label, with its separator, only when above zero; zero or
     * negative leaves empty text and a hidden separator.
     */
    public final void bindVotes(Post.Meta votes) {
        int up = votes.upVote();
        int down = votes.downVote();
        //show up and down if there are
        likeCount.setText(up > 0
                ? up + " " + context.getString(R.string.vote_up)
                : "");
        likeSeparator.setVisibility(up > 0 ? View.VISIBLE : View.GONE);
        dislikeCount.setText(down > 0
                ? down + " " + context.getString(R.string.vote_down)
                : "");
        dislikeSeparator.setVisibility(down > 0 ? View.VISIBLE : View.GONE);
        // myVote 1 highlights up and -1 highlights down, while any other value, such as 0, resets
        // both; every branch sets both buttons, so no highlight from a recycled row survives.
        switch (votes.myVote()) {
            case 1:
                upButton.setBackgroundResource(R.drawable.up_down_active);
                ImageViewCompat.setImageTintList(upButton, activeTint);
                downButton.setBackgroundResource(R.drawable.up_down);
                ImageViewCompat.setImageTintList(downButton, defaultTint);
                break;
            case -1:
                upButton.setBackgroundResource(R.drawable.up_down);
                ImageViewCompat.setImageTintList(upButton, defaultTint);
                downButton.setBackgroundResource(R.drawable.up_down_active);
                ImageViewCompat.setImageTintList(downButton, activeTint);
                break;
            default:
                upButton.setBackgroundResource(R.drawable.up_down);
                ImageViewCompat.setImageTintList(upButton, defaultTint);
                downButton.setBackgroundResource(R.drawable.up_down);
                ImageViewCompat.setImageTintList(downButton, defaultTint);
        }
    }
}
