/*
 * Base class for the app's activities that applies the stored language and font-size preferences
 * to every Configuration it receives, in attachBaseContext, applyOverrideConfiguration and
 * onCreate, so resources resolve with the chosen locale and text size. onCreate also sets night
 * mode from the stored theme and, except for GkaImageActivity, applies a style before
 * super.onCreate. It then initialises AppComponent and the database provider and keeps an API
 * service in store. Subclasses supply showMessage, and helpers resolve incoming links, open the
 * store page and start the reading screen for a result.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.ui.GkaImageActivity;

import tasks.MainExecutors;
import tasks.PendingResult;

import app.helpers.ConfigurationHelper;

import api.ApiClient;
import api.ApiService;

import app.feed.AppComponent;
import app.libraries.EmptyCallback;
import app.ui.CallbackDispatcher;

import compat.HostActivity;
import compat.NightModeHelper;
import app.common.DefaultTags;
import core.AppInstance;
import database.DatabaseProvider;
import links.LinkResolver;

import java.util.Locale;

/**
 * Base activity that applies the saved language, font scale and theme.
 */
public abstract class BaseActivity extends HostActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until onCreate runs; each onCreate replaces it with the service of a new ApiClient.
     */
    public ApiService store;
    public boolean resumed = false;
    public abstract void showMessage(int messageRes);


    /**
     * Maps the stored "lang" preference to a locale: 0 gives en-US, and any other value, including
     * the default 1 when the key is unset, gives am-ET.
     */
    public final Locale getLocale() {

        Locale myLocale;
        AppComponent.init(getApplication());
        int zero;

        zero = AppComponent.instance.prefs.prefs.getInt("lang", 1);
        if (zero == 0) {
            myLocale = new Locale("en", "US");
        } else {
            myLocale = new Locale("am", "ET");
        }

        // Every call also changes the JVM-wide default locale, not just the returned value.
        Locale.setDefault(myLocale);
        return myLocale;
    }

    /**
     * Gets the LinkResolver from AppInstance while holding a lock on the LinkResolver class, then
     * asks it to resolve a link from this activity's launch intent.
     */
    public final void handleIncomingIntent() {
        Class<LinkResolver> resolverClass = LinkResolver.class;
        LinkResolver resolver;
        synchronized (resolverClass) {
            AppInstance app = AppInstance.getInstance();
            synchronized (resolverClass) {
                resolver = app.get(resolverClass);
            }
        }

        PendingResult task = resolver.getLink(getIntent());
        // Success is delivered on the main-thread executor to CallbackDispatcher with code 2 and
        // this activity; failure goes to EmptyCallback.
        task.addOnSuccessListener(MainExecutors.MAIN_THREAD, new CallbackDispatcher(2, this));

        task.addOnFailureListener(new EmptyCallback());

    }


    /**
     * Applies the locale and font scale to the incoming context's configuration before the
     * activity is attached, so resources read afterwards use them.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Configuration config = newBase.getResources().getConfiguration();

        applyLocaleConfiguration(config);

        Context ctx;
        // On API 17 and later a new context is built from the changed configuration; older
        // versions update the base resources in place and keep the same context.
        if (Build.VERSION.SDK_INT >= 17) {
            ctx = newBase.createConfigurationContext(config);

        } else {
            newBase.getResources().updateConfiguration(config,
                    newBase.getResources().getDisplayMetrics());
            ctx = newBase;
        }
        super.attachBaseContext(ctx);
    }

    /**
     * Changes the passed configuration in place, setting both the locale and the font scale from
     * preferences.
     */
    public final void applyLocaleConfiguration(Configuration config) {
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(getLocale());
        } else {
            config.locale = getLocale();
        }

        float[] scales = DefaultTags.FONT_SCALES;

        AppComponent.init(getApplication());
        // The stored "FontScale" value is an index into FONT_SCALES and defaults to 2, giving
        // scales[2]; a stored index outside the array throws ArrayIndexOutOfBoundsException.
        int f = AppComponent.instance.prefs.prefs.getInt("FontScale", 2);

        config.fontScale = scales[f];
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // GkaImageActivity keeps its own theme; every other subclass gets a style set below.
        boolean setTheme = !(this instanceof GkaImageActivity);
        // AppComponent.instance is read here, before the init call later in onCreate;
        // attachBaseContext runs earlier and has already called init through getLocale.
        final int theme = AppComponent.instance.prefs.getAppTheme();
        // A stored theme of 1 passes 2 to the night-mode helper, and any other value passes 1.
        NightModeHelper.setDefaultNightMode(theme == 1 ? 2 : 1);
        if (setTheme) {
            int resid = this instanceof SourceNewsActivity ? R.style.SourceActivityTheme : R.style.AppTheme;
            setTheme(resid);
        }


        Resources resources = getResources();
        Configuration config = resources.getConfiguration();

        // The configuration is fetched again here so it carries the preferences even if the theme
        // change replaced it.
        applyLocaleConfiguration(config);


        // Below API 25 the resources are updated directly; from API 25 on, ConfigurationHelper
        // applies the configuration.
        if (Build.VERSION.SDK_INT < 25) {
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } else {
            ConfigurationHelper.apply(this, config);
        }
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Theme and configuration are set before super.onCreate so they are already in place when
        // the superclass sets up the activity.
        super.onCreate(savedInstanceState);

        AppComponent.init(getApplication());
        DatabaseProvider.getInstance(getApplication());


        ApiClient apiClient = new ApiClient();
        store = apiClient.service;


    }


    /**
     * Override configurations also get the locale and font scale, so applying one does not drop
     * the user's settings.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        applyLocaleConfiguration(overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Nothing opens when no app handles the market scheme.
     */
    public final void openPlayStorePage() {
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.zenrovik.android.addiszena"));
        try {
            startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            // The failure is only logged, and the user sees no message.
            Log.e("BaseActivity", "no store app", e);
        }
    }

    /**
     * Starts ReadActivity with the caller's extras and request code 22, so its result comes back
     * to onActivityResult with that code.
     */
    public void openReadScreen(Bundle bundle) {

        Intent i = new Intent(this, ReadActivity.class);
        i.putExtras(bundle);

        startActivityForResult(i, 22);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
