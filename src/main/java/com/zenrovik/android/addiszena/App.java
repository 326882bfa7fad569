/*
 * Holds process-wide settings in static fields with built-in defaults. At process start it sets up
 * AppComponent, picks one of two theme modes from the stored theme preference, and applies
 * ConfigurationHelper. It then overwrites the defaults with values read under fixed keys, and the
 * activities read these statics afterwards.
 */
package com.zenrovik.android.addiszena;

import app.feed.AppComponent;
import app.helpers.ConfigurationHelper;

import android.util.Log;

import f.o;

import fa.b_2;

import j1.f_2;

import java.util.Calendar;

public class App extends f_2 {

  /**
   * Set when the class loads, so the first logLifecycle call reports milliseconds since then; each
   * call resets it, so later reports show the gap between consecutive calls.
   */
  public static long lastLifecycleTime = Calendar.getInstance().getTimeInMillis();
  public static void logLifecycle(String msg) {
    Log.i("LifecycleTest" , msg + "  TIME:  " + (Calendar.getInstance().getTimeInMillis() - lastLifecycleTime));
    lastLifecycleTime = Calendar.getInstance().getTimeInMillis();
  }

  public static String hostUrl = "https://portal.example";
  public static String apiUrl = "https://api.portal.example";
  public static int mustUpdateVersion = 90;
  public static int latestVersion = 105;
  public static int adType = 2;
  public static boolean adsEnabled = false;

  @Override
  public final void onCreate() {
    super.onCreate();

    // Must run before getInstance() is read on the next line.
    AppComponent.init(App.this);
    if (AppComponent.getInstance().getPrefs().getAppTheme() == 1) {
      // dark theme
      o.w(2);
    } else {
      // light theme
      o.w(1);
    }

    ConfigurationHelper.init();
    ConfigurationHelper.apply(this, getResources().getConfiguration());

    b_2 remoteConfig = b_2.c();

    remoteConfig.f();

    applyRemoteConfig(remoteConfig);
  }

  public static void applyRemoteConfig(b_2 remoteConfig) {

    // An empty string keeps the current URL, so a blank entry never clears hostUrl or apiUrl.
    String hostUrlNew = remoteConfig.e("host_url");
    if (!hostUrlNew.isEmpty()) {
      App.hostUrl = hostUrlNew;
    }

    String apiUrlNew = remoteConfig.e("api_url");
    if (!apiUrlNew.isEmpty()) {
      App.apiUrl = apiUrlNew;
    }

    // Values of 1 or less keep the current threshold, which is 90 by default.
    int mustUpdateVersionNew = (int) remoteConfig.d("must_update");
    if (mustUpdateVersionNew > 1) {
      App.mustUpdateVersion = mustUpdateVersionNew;
    }

    int latestVersionNew = (int) remoteConfig.d("update_version");
    // This can only raise latestVersion; a lower value than the current one (105 by default) is
    // ignored.
    if (latestVersionNew > App.latestVersion) {
      App.latestVersion = latestVersionNew;
    }

    int adTypeNew = (int) remoteConfig.d("ad_type");
    // Any value other than 1 becomes 2, so adType is always 1 or 2.
    App.adType = (adTypeNew == 1) ? 1 : 2;

    App.adsEnabled = remoteConfig.b();
  }

  @Override
  public final void onTerminate() {
    // Closes the shared component before the platform teardown runs.
    AppComponent.close();
    super.onTerminate();
  }
}
