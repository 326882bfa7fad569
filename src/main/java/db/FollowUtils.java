package db;

import android.text.Html;
import android.text.Spanned;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class FollowUtils {
    /**
     * The row key of a tag or source name: trimmed, lower case and percent-encoded, so that it also
     * names a valid push topic ("Tag_" + key) for names in any script.
     */
    public static String toId(String name) {
        return URLEncoder.encode(name.trim().toLowerCase(Locale.ROOT), StandardCharsets.UTF_8)
                .replace("+", "%20").replace("*", "%2A");
    }

    /** A post's stored HTML as styled text. */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** A web link in a post's text. */
    public static final java.util.regex.Pattern PATTERN = android.util.Patterns.WEB_URL;
}
