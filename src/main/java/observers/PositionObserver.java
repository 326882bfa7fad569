/*
 * Scrolls the fragment's RecyclerView to each position that is posted.
 */
package observers;

import androidx.lifecycle.Observer;

import forum.ui.GroupListFragment;

/**
 * Kind 5: scrolls GroupListFragment's list to the posted position.
 */
public final class PositionObserver implements Observer<Integer> {
    public final int kind;
    public final Object target;

    public PositionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Integer position) {
        // A null value is skipped, and scrollToPosition jumps straight to the row without
        // animating.
        if (position != null) ((GroupListFragment) target).recyclerView.scrollToPosition(position);
    }
}
