// Stand-in for androidx.core.widget.ImageViewCompat: setImageTintList.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Calls the framework setter directly, without the library's fallbacks for older platforms.
 */
public class ImageViewCompat {
    public static void setImageTintList(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
