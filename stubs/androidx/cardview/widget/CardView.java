// Stand-in for androidx.cardview.widget.CardView: a frame on a rounded, raised card in the theme's background colour.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Fixed 4dp corners and 2dp elevation; unlike CardView, card attributes in attrs are ignored.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        GradientDrawable card = new GradientDrawable();
        card.setColor(a.getColor(0, 0xFFFFFFFF));
        a.recycle();
        card.setCornerRadius(4 * dp);
        if (getBackground() == null) setBackground(card);
        setElevation(2 * dp);
    }
}
