package y2;

import app.feed.ThreadRepository;
import forum.ui.ThreadListFragment;

/** R8-merged callback, kind 4: a forum post went through, so its text leaves the input field. */
public final class a_2 implements ThreadRepository.ResultListener {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) ((ThreadListFragment) target).inputView.setText("");
    }
}
