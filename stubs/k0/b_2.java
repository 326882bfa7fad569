// Stand-in for androidx.core.text.HtmlCompat under its minified name: a = fromHtml,
// a_2.c = toHtml (its API 24 form).
package k0;

import android.text.Html;
import android.text.Spanned;

public class b_2 {
    public static Spanned a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }

    public static class a_2 {
        public static String c(Spanned text, int option) {
            return Html.toHtml(text, option);
        }
    }
}
