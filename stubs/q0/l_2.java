// Stand-in for androidx.core.widget.TextViewCompat under its minified name: g = setTextAppearance.
package q0;

import android.widget.TextView;

public class l_2 {
    public static void g(TextView view, int resId) {
        view.setTextAppearance(resId);
    }
}
