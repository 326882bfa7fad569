// Stand-in for androidx.appcompat.widget.PopupMenu under its minified name (PopupMenu extends it),
// on the framework popup menu. Fields: a context, b menu, c anchor, d the popup helper (shows it),
// e the item click listener (a_2 = OnMenuItemClickListener).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class s1_2 {
    public final Context a;
    public final Menu b;
    public final View c;
    public final MenuPopupHelper d;
    public a_2 e;

    public s1_2(Context context, View anchor) {
        a = context;
        c = anchor;
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        b = popup.getMenu();
        popup.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
        d = new MenuPopupHelper(popup, anchor);
    }

    public interface a_2 {
        boolean onMenuItemClick(MenuItem item);
    }
}
