// Stand-in for androidx.core.content.ContextCompat under its minified name: b = getColor,
// d = getDrawable.
package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}
