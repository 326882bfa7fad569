package styles;

import com.zenrovik.android.addiszena.R;

/** Attribute sets the app's views read from layout XML. */
public final class DefaultTags {
    /** GkaWebView's attributes: 0 unitID (string), 1 adType (integer). */
    public static final int[] styleable = R.styleable.GkaWebView;
}
