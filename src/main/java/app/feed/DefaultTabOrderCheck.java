package app.feed;

import app.viewmodel.TabSortViewModel;

/** The back handler while no screen sets its own: it takes no back press. */
public final class DefaultTabOrderCheck implements TabSortViewModel.TabOrderCheck {
    @Override
    public final boolean isTabEnabled() {
        return false;
    }
}
