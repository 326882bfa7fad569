// Stand-in for androidx.appcompat.widget.PopupMenu: the work is in s1_2, its minified name.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends s1_2 {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public interface OnMenuItemClickListener extends a_2 {
    }
}
