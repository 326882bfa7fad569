/*
 * Handles the popup menu for a news adapter row. Choosing popup_hide_slide saves ShowHighlight as
 * 1 in preferences, calls o on the adapter with the row's position, and consumes the click. Any
 * other item returns false.
 */
package app.feed2;

import android.view.MenuItem;

import androidx.appcompat.widget.s1_2;

import com.zenrovik.android.addiszena.R;

import app.feed.AppComponent;

public final class PopupMenuListener implements s1_2.a_2 {


        public final NewsFragment.NewsAdapter adapter;
        public final int position;

        public PopupMenuListener(NewsFragment.NewsAdapter adapter, int position) {
            this.adapter = adapter;

            this.position = position;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.popup_hide_slide) {

                AppComponent.instance.prefs.prefs.edit().putInt("ShowHighlight", 1).apply();
                adapter.o(position);
                return true;
            }
            return false;
        }
    }
