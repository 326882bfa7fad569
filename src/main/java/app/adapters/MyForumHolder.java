/*
 * Header of type 1 titled forum_title_my; its load-info area is hidden, and setLoading ignores
 * this type, so it never shows progress or errors.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;


import com.zenrovik.android.addiszena.R;

public final class MyForumHolder extends ForumHolder {
    public MyForumHolder(ViewGroup rv) {
        super(rv, 1);
        super.titleView.setText(itemView.getContext().getText(R.string.forum_title_my));
        loadInfoView.setVisibility(View.GONE);
    }
}
