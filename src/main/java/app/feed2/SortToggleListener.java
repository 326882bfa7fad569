/*
 * Click handler for the sort bottom sheet. It flips the stored news sort for the fragment's
 * category, reloads the feed through onRetry, and closes the sheet.
 */
package app.feed2;

import android.view.View;

import app.adapters.SortBottomSheet;
import app.feed.AppComponent;
import app.feed.AppPreferences;

public final class SortToggleListener implements View.OnClickListener {
    public final CategoryFragment fragment;
    public final SortBottomSheet dialog;

    public SortToggleListener(CategoryFragment fragment, SortBottomSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CategoryFragment fragment = this.fragment;
        SortBottomSheet dialog = this.dialog;

        AppPreferences preferences = AppComponent.instance.prefs;
        String category = fragment.category;
        // flip between the two sort orders
        int newSort = preferences.getNewsSort(category) == 0 ? 1 : 0;
        preferences.prefs.edit().putInt("news_sort_" + category, newSort).apply();
        fragment.onRetry();
        dialog.sheet.dismiss();
    }
}
