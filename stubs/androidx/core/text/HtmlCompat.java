// Stand-in for androidx.core.text.HtmlCompat: fromHtml and toHtml in their API 24 form.
package androidx.core.text;

import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {
    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }
}
