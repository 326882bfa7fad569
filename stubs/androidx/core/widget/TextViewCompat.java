// Stand-in for androidx.core.widget.TextViewCompat: setTextAppearance.
package androidx.core.widget;

import android.widget.TextView;

/**
 * Uses only the API 23 framework call, unlike the library, which falls back below it.
 */
public class TextViewCompat {
    public static void setTextAppearance(TextView view, int resId) {
        view.setTextAppearance(resId);
    }
}
