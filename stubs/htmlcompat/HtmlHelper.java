// Stand-in for androidx.core.text.HtmlCompat under a de-obfuscated name (the work is k0.b_2):
// Api24.toHtml.
package htmlcompat;

import android.text.Spanned;

public class HtmlHelper extends k0.b_2 {
    public static class Api24 extends a_2 {
        public static String toHtml(Spanned text, int option) {
            return c(text, option);
        }
    }
}
