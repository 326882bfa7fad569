// Stand-in for androidx.core.content.pm.ShortcutInfoCompat under a de-obfuscated name, on the
// framework ShortcutInfo; the builder takes no id, so the short label serves as the id.
package shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Wraps a framework ShortcutInfo; unlike androidx, whose Builder requires an id, this stub's build
 * uses the short label as the id.
 */
public class ShortcutItem {
    final ShortcutInfo info;

    ShortcutItem(ShortcutInfo info) {
        this.info = info;
    }

    public static class Builder {
        final Context context;
        CharSequence shortLabel, longLabel;
        Intent intent;
        IconCompat icon;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShortLabel(CharSequence label) {
            shortLabel = label;
            return this;
        }

        public Builder setLongLabel(CharSequence label) {
            longLabel = label;
            return this;
        }

        public Builder setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public Builder setIcon(IconCompat icon) {
            this.icon = icon;
            return this;
        }

        public ShortcutItem build() {
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortLabel.toString())
                    .setShortLabel(shortLabel).setLongLabel(longLabel).setIntent(intent);
            if (icon != null) builder.setIcon(icon.toIcon());
            return new ShortcutItem(builder.build());
        }
    }
}
