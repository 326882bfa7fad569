// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper on the framework popup menu: f anchor,
// b() = isShowing, d(x, y, useOffsets, showTitle) = show.
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

public class MenuPopupHelper {
    public final View f;
    final PopupMenu popup;
    boolean showing;

    public MenuPopupHelper(PopupMenu popup, View anchor) {
        this.popup = popup;
        f = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean b() {
        return showing;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
