// Stand-in for androidx.core.view.ViewCompat under its minified name: t = onApplyWindowInsets,
// b = dispatchApplyWindowInsets.
package m0;

import android.view.View;

public class g0_2 {
    public static h1_2 t(View view, h1_2 insets) {
        return new h1_2(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    public static h1_2 b(View view, h1_2 insets) {
        return new h1_2(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }
}
