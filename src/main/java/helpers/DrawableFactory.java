package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.zenrovik.android.addiszena.R;

/**
 * Shapes for the loaders. Each call takes the next of the colours c0..c9, so every pulse of the
 * logo backdrop and every new bar shows in another colour than the one before.
 */
public final class DrawableFactory {
    public static final int[] COLORS = {R.color.c0, R.color.c1, R.color.c2, R.color.c3, R.color.c4,
            R.color.c5, R.color.c6, R.color.c7, R.color.c8, R.color.c9};
    public int next;

    /** The round backdrop behind the pulsing logo. */
    public final Drawable createDrawable(Context context) {
        GradientDrawable drawable = (GradientDrawable) createBarDrawable(context);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    /** The bar of the horizontal loader. */
    public final Drawable createBarDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(context.getResources().getColor(COLORS[next++ % COLORS.length]));
        return drawable;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
