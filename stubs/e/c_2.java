// Stand-in for androidx.appcompat.content.res.AppCompatResources under its minified name:
// k = getDrawable.
package e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 {
    public static Drawable k(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
