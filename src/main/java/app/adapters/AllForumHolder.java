/*
 * Forum header of type 2 titled with forum_title_all; it shows the load-info area and starts in
 * the loading state, with the progress bar visible and the error view hidden.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;


import com.zenrovik.android.addiszena.R;

public final class AllForumHolder extends ForumHolder {
    public AllForumHolder(ViewGroup rv) {
        super(rv, 2);
        super.titleView.setText(itemView.getContext().getText(R.string.forum_title_all));
        loadInfoView.setVisibility(View.VISIBLE);
        setLoading(true);
    }
}
