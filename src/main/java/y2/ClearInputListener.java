package y2;

import app.feed.ThreadRepository;
import forum.ui.ThreadListFragment;

/** Kind 4: a forum post went through, so its text leaves the input field. */
public final class ClearInputListener implements ThreadRepository.ResultListener {
    public final int kind;
    public final Object target;

    public ClearInputListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) ((ThreadListFragment) target).inputView.setText("");
    }
}
