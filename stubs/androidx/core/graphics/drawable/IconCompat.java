// Stand-in for androidx.core.graphics.drawable.IconCompat on the framework Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

/**
 * Wraps resource icons only, unlike IconCompat's many sources.
 */
public class IconCompat {
    final Icon icon;

    IconCompat(Icon icon) {
        this.icon = icon;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        return new IconCompat(Icon.createWithResource(context, resId));
    }

    public Icon toIcon() {
        return icon;
    }
}
