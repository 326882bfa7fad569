// Stand-in for androidx.core.graphics.drawable.DrawableCompat under its minified name: i = setTint.
package f0;

import android.graphics.drawable.Drawable;

public class c_2 {
    public static void i(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
