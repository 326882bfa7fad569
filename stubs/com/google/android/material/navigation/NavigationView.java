// Stand-in for com.google.android.material.navigation.NavigationView: a scrolling column with the
// header (app:headerLayout) and a row per item of the menu (app:menu, framework menu XML), its
// action view at the end; a tap hands the item to the listener (a_2 =
// OnNavigationItemSelectedListener) and marks it checked. A.v = the header container. The two
// attributes are read by name, so res/values/attrs.xml declares headerLayout and menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    public final Presenter A;
    final Menu menu;
    final LinearLayout column;
    a_2 listener;
    MenuItem checkedItem;

    public interface a_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** Holds the header container v (NavigationMenuPresenter's headerLayout). */
    public static class Presenter {
        public final LinearLayout v;

        Presenter(LinearLayout headers) {
            v = headers;
        }
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout headers = new LinearLayout(context);
        headers.setOrientation(LinearLayout.VERTICAL);
        column.addView(headers);
        scroll.addView(column);
        addView(scroll);
        A = new Presenter(headers);
        menu = new PopupMenu(context, this).getMenu();
        // Only headerLayout and menu written on the view's own XML tag are seen, as raw resource
        // values; Material reads them as styled attributes, so there a style or theme can also set
        // them.
        int header = attrs.getAttributeResourceValue(RES_AUTO, "headerLayout", 0);
        if (header != 0) LayoutInflater.from(context).inflate(header, headers, true);
        int menuRes = attrs.getAttributeResourceValue(RES_AUTO, "menu", 0);
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        buildRows();
    }

    /**
     * Items added or changed through this menu show up only at the next rebuild of the rows
     * (attach to a window or setCheckedItem); Material's NavigationView refreshes its list
     * whenever the menu changes.
     */
    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem item = menu.findItem(id);
        if (item == null) return;
        if (checkedItem != null && checkedItem != item) checkedItem.setChecked(false);
        checkedItem = item;
        item.setChecked(true);
        buildRows();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        buildRows();
    }

    void buildRows() {
        column.removeViews(1, column.getChildCount() - 1);
        addRows(menu);
    }

    void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) continue;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageDrawable(item.getIcon());
                row.addView(icon);
            }
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setPadding(pad, 0, pad, 0);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            View action = item.getActionView();
            if (action != null) {
                if (action.getParent() instanceof ViewGroup parent) parent.removeView(action);
                row.addView(action);
            }
            if (item.isChecked()) row.setBackgroundColor(0x22000000);
            if (item.hasSubMenu()) {
                title.setEnabled(false);
                column.addView(row);
                addRows(item.getSubMenu());
                continue;
            }
            row.setOnClickListener(v -> {
                if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) setCheckedItem(item.getItemId());
            });
            column.addView(row);
        }
    }
}
