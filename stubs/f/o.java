// Stand-in for androidx.appcompat.app.AppCompatDelegate under its minified name: static
// w(mode) = setDefaultNightMode (activities created afterwards use it), x(toolbar) =
// setSupportActionBar on the framework action bar.
package f;

import android.app.Activity;
import android.widget.Toolbar;

public class o {
    public static final int MODE_NIGHT_NO = 1, MODE_NIGHT_YES = 2;
    static int mode = -100;
    final Activity activity;

    o(Activity activity) {
        this.activity = activity;
    }

    public static void w(int nightMode) {
        mode = nightMode;
    }

    public void x(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
