package handlers;

import androidx.lifecycle.Observer;

import db.ListState;
import forum.ui.GroupListFragment;

/**
 * Kind 3: a group list change (GroupListFragment's groupStateLiveData) reaches its adapter; status
 * 0 reloads every row, 3/5/7 insert, change or remove the row at position.
 */
public final class StateHandler implements Observer<ListState> {
    public final int kind;
    public final Object target;

    public StateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(ListState state) {
        GroupListFragment.GroupListAdapter adapter = ((GroupListFragment) target).adapter;
        switch (state.status) {
            case 0:
                adapter.n();
                break;
            case 3:
                adapter.p(state.position);
                break;
            case 5:
                adapter.o(state.position);
                break;
            case 7:
                adapter.r(state.position);
                break;
        }
    }
}
