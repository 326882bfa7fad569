// Stand-in for androidx.core.text.HtmlCompat under a de-obfuscated name (the work is k0.b_2).
package text;

import android.text.Spanned;

public class HtmlText extends k0.b_2 {
    public static Spanned fromHtml(String source, int flags) {
        return a(source, flags);
    }
}
