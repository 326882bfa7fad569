// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows in a vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {}

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this.orientation = orientation; }

    /** From layout XML: android:orientation on the RecyclerView. */
    public LinearLayoutManager(Context context, AttributeSet attrs) {
        orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
    }

    @Override public ViewGroup box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return box;
    }

    @Override public boolean vertical() { return orientation == VERTICAL; }
}
