// Stand-in for androidx.core.content.pm.ShortcutManagerCompat under a de-obfuscated name, on the
// framework ShortcutManager.
package shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls framework ShortcutManager directly, skipping androidx's SDK-version check.
 */
public class ShortcutRegistry {
    public static boolean addDynamicShortcuts(Context context, List<ShortcutItem> shortcuts) {
        ArrayList<ShortcutInfo> infos = new ArrayList<>();
        for (ShortcutItem item : shortcuts) infos.add(item.info);
        return context.getSystemService(ShortcutManager.class).addDynamicShortcuts(infos);
    }
}
