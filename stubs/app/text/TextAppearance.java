// Stand-in for androidx.core.widget.TextViewCompat under a de-obfuscated name (the work is
// q0.l_2): apply = setTextAppearance.
package app.text;

import android.widget.TextView;

public class TextAppearance extends q0.l_2 {
    public static void apply(TextView view, int resId) {
        g(view, resId);
    }
}
