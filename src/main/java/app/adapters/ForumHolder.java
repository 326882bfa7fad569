/*
 * Forum-list header built on TitleHolder's item_title layout, whose type code drives its
 * behaviour. setLoading flips between a progress bar and an error view but does nothing for type
 * 1. attachListener writes a title into the hosting fragment's titleView when the row attaches or
 * detaches near the list's top.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ui.GkaProgressBar;

import forum.ui.GroupListFragment;
import login.DataObserver;

public abstract class ForumHolder extends TitleHolder {
    public final int forumType;
    public LinearLayout loadInfoView, errorInfoView;
    public CardView notMemberView;
    public Button retryButton;
    public GkaProgressBar progressBar;
    /**
     * Starts true and is only ever set false, on detach; after that, a re-attach of a type other
     * than 1 writes forum_title_my instead of an empty title.
     */
    public boolean isAttached = true;
    public ForumListener listener;
    public View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // getTop is in pixels relative to the parent, so only a row within 10 px of the top
            // edge changes the fragment title.
            if (v.getTop() < 10) {
                String title = "";
                if (forumType != 1 && !isAttached) {
                    title = itemView.getContext().getString(R.string.forum_title_my);
                }
                // listener must be a DataObserver hosted by a GroupListFragment.GroupListAdapter, or
                // this cast throws.
                String s = title;
                ((GroupListFragment.GroupListAdapter) ((DataObserver) listener).host).fragment.titleView.setText(s);

            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            isAttached = false;
            // Example: an AllForumHolder detached at the top pushes its forum_title_all text to
            // the fragment; re-attached there, it sets forum_title_my.
            if (v.getTop() < 10) {
                String s = ForumHolder.super.titleView.getText().toString();
                ((GroupListFragment.GroupListAdapter) ((DataObserver) listener).host).fragment.titleView.setText(s);
            }
        }
    };

    public ForumHolder(ViewGroup rv, int type) {
        super(rv);
        forumType = type;
        notMemberView = itemView.findViewById(R.id.notMemberView);
        loadInfoView = itemView.findViewById(R.id.loadInfoView);
        progressBar = itemView.findViewById(R.id.gkaProgressBar);
        retryButton = itemView.findViewById(R.id.retryButton);
        errorInfoView = itemView.findViewById(R.id.errInfoView);
    }

    public final void setLoading(boolean isLoading) {
        if (forumType == 1) return;
        // true shows progress and hides the error view, and false does the reverse.
        progressBar.setVisibility(isLoading ? View.VISIBLE: View.GONE);
        errorInfoView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    public interface ForumListener {
    }
}
