// Stand-in for androidx.core.widget.ImageViewCompat under its minified name: a = setImageTintList.
package q0;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public class f_2 {
    public static void a(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
