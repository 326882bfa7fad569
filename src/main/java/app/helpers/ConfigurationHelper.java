package app.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.common.DefaultTags;
import app.feed.AppComponent;

import java.util.Locale;

/** Applies the saved language ("lang": 0 English, otherwise Amharic) and font size ("FontScale"). */
public final class ConfigurationHelper {
    /** Makes the saved language the default locale. */
    public static void init() {
        int lang = AppComponent.instance.prefs.prefs.getInt("lang", 1);
        Locale.setDefault(lang == 0 ? new Locale("en", "US") : new Locale("am", "ET"));
    }

    /** Puts the saved language and font scale into config and the context's resources. */
    public static void apply(Context context, Configuration config) {
        init();
        config.setLocale(Locale.getDefault());
        config.fontScale = DefaultTags.FONT_SCALES[AppComponent.instance.prefs.prefs.getInt("FontScale", 2)];
        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
