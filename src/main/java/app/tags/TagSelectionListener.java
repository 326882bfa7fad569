package app.tags;

import app.feed2.TagsFragment;

/**
 * The tags screen's listener when MainActivity opens it from the drawer or a link (kind 3): that
 * screen stands alone, so a change of the followed tags needs nothing further.
 */
public final class TagSelectionListener implements TagsFragment.TagSelectionListener {
    public final int kind;

    public TagSelectionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTagSelected() {
    }
}
