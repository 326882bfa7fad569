/*
 * Switch handler that stores "app_theme" as 1 when checked and 0 when unchecked, then recreates
 * MainActivity so onCreate runs again and re-applies the theme from preferences.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.zenrovik.android.addiszena.MainActivity;

import app.feed.AppPreferences;
import app.feed.AppComponent;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecking) {
        AppPreferences self;
        int value;
        MainActivity self2 = this.activity;


        if (isChecking) {
            self = AppComponent.instance.prefs;
            value = 1;
        } else {
            self = AppComponent.instance.prefs;
            value = 0;
        }

        self.prefs.edit().putInt("app_theme", value).apply();

        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value when recreate runs.
        self2.recreate();
    }

    public ThemeSwitchListener(MainActivity activity) {
        this.activity = activity;
    }
}
