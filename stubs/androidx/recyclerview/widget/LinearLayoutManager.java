// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows in a vertical line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {}

    /** From layout XML (app:layoutManager). */
    public LinearLayoutManager(Context context, AttributeSet attrs) {}

    /**
     * Always vertical. Unlike the library, this stub reads no orientation or reverse layout from
     * XML.
     */
    @Override public ViewGroup box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        return box;
    }
}
