// Stand-in for androidx.appcompat.app.AppCompatActivity under its minified name: W() the delegate
// (whose x(toolbar) makes the toolbar the action bar), X() the action bar, and the default night
// mode (f.o.w) applied to the activity's resources and theme as it is created (after
// BaseActivity's setTheme, as AppCompat's delegate does in onCreate).
package f;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class m_2 extends FragmentActivity {
    o delegate;
    int themeResId;

    @Override
    public void setTheme(int resid) {
        themeResId = resid;
        super.setTheme(resid);
    }

    public o W() {
        if (delegate == null) delegate = new o(this);
        return delegate;
    }

    public a_2 X() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = o.mode == o.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : o.mode == o.MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO : 0;
        if (night != 0 && (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            config.uiMode = config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK | night;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            if (themeResId != 0) getTheme().applyStyle(themeResId, true);
        }
        super.onCreate(savedInstanceState);
    }
}
