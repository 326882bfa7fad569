package u2;

import app.feed.ThreadRepository;
import app.viewmodel.ThreadListViewModel;
import forum.ui.ThreadState;

/**
 * Kind 4: a forum post's result. The send ends; a post that went through clears the draft and the
 * reply target and reloads the thread; then the fragment's listener hears it.
 */
public final class PostResultListener implements ThreadRepository.ResultListener {
    public final int kind;
    public final Object target;
    public final Object listener;

    public PostResultListener(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success) {
        ThreadListViewModel viewModel = (ThreadListViewModel) target;
        viewModel.loadingTracker.complete(success);
        if (success) {
            ThreadState state = viewModel.currentGroup;
            state.draft = "";
            state.replying = false;
            state.selectedPost = null;
            viewModel.groupLiveData.setValue(state);
            viewModel.loadThreads(true);
        }
        ((ThreadRepository.ResultListener) listener).onResult(success);
    }
}
