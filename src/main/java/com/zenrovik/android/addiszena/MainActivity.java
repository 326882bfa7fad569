/*
 * Hosts the main screen: a navigation drawer whose items swap fragments into one container, and a
 * header showing the signed-in user. onCreate reads and writes launch counters and timestamps in
 * shared preferences, schedules three periodic background jobs, and starts a remote settings fetch
 * and an update check. It then chooses the first fragment from the launching intent. The drawer
 * listener and back handling both place fragments under fixed tags such as home_fragment and look
 * them up by those same tags, so a tag changed in one place must be changed everywhere. The
 * version and support dialogs depend on the version statics in App and on the stored launch
 * counter.
 */
package com.zenrovik.android.addiszena;

import androidx.core.content.ContextCompat;
import app.feed.AppComponent;
import app.feed.AppPreferences;
import ads.AdManager;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.s0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b2.m_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.services.CleanCacheWorker;
import com.zenrovik.android.addiszena.services.DailyWorker;
import com.zenrovik.android.addiszena.services.WeeklyWorker;
import com.zenrovik.android.addiszena.widgets.CalendarWidget;
import com.zenrovik.android.addiszena.widgets.WidgetHelper;

import d6.l_2;

import f.z;

import fa.g_2;

import app.textinput.endicon.FeedbackClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.listeners.CancelOrDismissListener;
import app.listeners.RateOrSupportListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MarketDialogListener;
import app.listeners.PrivacyOrAccountClickListener;
import app.listeners.InstallStateListener;
import app.listeners.ThemeSwitchListener;
import app.listeners.ShowSupportListener;
import app.listeners.DialogDismissListener;
import app.listeners.WidgetNewsCallback;
import app.listeners.BaseActivity;

import app.auth.ResultHandler;

import app.auth2.ResultDispatcher;
import app.auth2.LoadObserver;

import login.MultiResultListener;
import login.LoginCallback;

import app.feed2.MainTabFragment;
import app.feed2.TagsFragment;
import app.feed2.SettingsFragment;
import app.feed2.AboutFragment;
import app.feed2.AdFreeFragment;
import app.feed2.BookmarksFragment;
import app.feed2.SourcesFragment;
import app.feed2.SupportFragment;

import app.tags.TagSelectionListener;

import app.viewmodel.FeedViewModel;

import forum.ui.GroupsTabFragment;

import v5.h2_2;
import v5.k1_2;

public class MainActivity extends BaseActivity {

  /**
   * updateUserHeader indexes this array with user.avatar(), so stored avatar values must be
   * between 0 and 11.
   */
  public static int[] avatarResIds = { R.drawable.avatar_1,
                                       R.drawable.avatar_2,
                                       R.drawable.avatar_3,
                                       R.drawable.avatar_4,
                                       R.drawable.avatar_5,
                                       R.drawable.avatar_6,
                                       R.drawable.avatar_7,
                                       R.drawable.avatar_8,
                                       R.drawable.avatar_9,
                                       R.drawable.avatar_10,
                                       R.drawable.avatar_11,
                                       R.drawable.avatar_12};

  public FrameLayout containerView;
  public Toolbar toolbar;
  public DrawerLayout drawerLayout;
  public NavigationView navigationView;
  public a0_2 fragmentManager;
  public f.c_2 drawerToggle;
  public SwitchCompat nightModeSwitch;
  public TextView userNameView;
  public ImageView userAvatarView;
  /**
   * Read once per onCreate from a_t_u. It is written back, increased by one, only when the home
   * fragment is opened on a fresh creation.
   */
  public int appLaunchCount;
  public InstallStateListener installStateListener;
  /**
   * Assigned in onCreate and used later by onResume and onActivityResult, so those callbacks
   * depend on onCreate having reached that point.
   */
  public n7.b_2 updateManager;

  public final void showUpdateSnackbar() {
    Snackbar snackbar = Snackbar.make(findViewById(R.id.containerView), R.string.snackbar_update_text, Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(R.string.restart, new MultiActionClickListener(0, this));

    int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
    View snackActionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
    ((TextView) snackActionView).setTextColor(colorAccent);
    snackbar.show();
  }

  public final void showNewVersionDialog() {
    // A new version counts as available when either the static value from App or the stored
    // LatestVersion is above 105. With the defaults (105 in both places) the method returns
    // without showing anything.
    boolean newVersion = App.latestVersion > 105
                          || AppComponent.instance.prefs.prefs.getInt("LatestVersion", 105) > 105;

    if (!newVersion) {
      return;
    }

    // With the default threshold of 90 this is false. If must_update is set to 110, then 105 < 110
    // makes the update mandatory.
    boolean mustUpdate = 105 < App.mustUpdateVersion
                          || AppComponent.instance.prefs.prefs.getInt("MustUpdateVersion", 1) > 105;

    d_2.a_2 builder = new d_2.a_2(MainActivity.this);
    AlertController.b_2 params = builder.a;
    params.c = R.mipmap.ic_launcher_round;
    params.n = !mustUpdate;

    builder.setTitle(R.string.new_version_title);
    builder.setMessage(R.string.new_version);
    builder.setPositiveButton(R.string.new_version_update, new MarketDialogListener(this));
    // A mandatory update gets no remind-me button, so the only button offered is the update
    // action.
    if (!mustUpdate) {
      builder.setNegativeButton(R.string.new_version_remind_me, new CancelOrDismissListener(1));
    }

    builder.show();

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // apply the usage statistics preference to analytics collection
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
    // Defaults to true, so analytics collection stays on until the user turns it off.
    boolean sendUsageStat = AppComponent.instance.prefs.prefs.getBoolean("SendUsageStat", true);
    h2_2 analyticsClient = analytics.a;
    analyticsClient.c(new k1_2(analyticsClient, Boolean.valueOf(sendUsageStat)));

    // A count of 0 means the home screen has never been opened through the counted path. In that
    // case the first-use timestamp a_f_u is recorded, while a_l_u below is refreshed on every
    // creation.
    appLaunchCount = AppComponent.instance.prefs.prefs.getInt("a_t_u", 0);
    if (appLaunchCount == 0) {
      //first time launch
      AppComponent.instance.prefs.prefs.edit().putLong("a_f_u", Calendar.getInstance().getTimeInMillis()).apply();
    }
    AppComponent.instance.prefs.prefs.edit().putLong("a_l_u", Calendar.getInstance().getTimeInMillis()).apply();


    containerView = findViewById(R.id.containerView);
    toolbar = findViewById(R.id.toolbar);
    drawerLayout = findViewById(R.id.drawerLayout);
    navigationView = findViewById(R.id.nav_drawer);

    // The header is the first child of the drawer's header container. The name and avatar views
    // must be found here, before updateUserHeader runs below.
    View headerLayout = navigationView.A.v.getChildAt(0);
    userNameView = headerLayout.findViewById(R.id.user_name);
    userAvatarView = headerLayout.findViewById(R.id.user_avatar);

    // Must be assigned before the navigation listener or the fragment transactions below use it.
    fragmentManager = T();

    navigationView.setNavigationItemSelectedListener(navigationListener);

    MenuItem nightModeMenuItem = navigationView.getMenu().findItem(R.id.nav_theme);
    View actionView = nightModeMenuItem.getActionView();
    nightModeSwitch = actionView.findViewById(R.id.night_switch);
    // The switch state follows the same theme value (1) that App.onCreate checks.
    nightModeSwitch.setChecked(AppComponent.instance.prefs.getAppTheme() == 1);
    nightModeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));

    final Toolbar toolbar = findViewById(R.id.toolbar);
    W().x(toolbar);

    //setup our drawer
    drawerToggle = new f.c_2(MainActivity.this, drawerLayout, toolbar);
    // When stored group notifications exist, the toggle gets a custom indicator drawable and a
    // FeedbackClickListener. hideNavItemBadge later undoes this through drawerToggle.f(true).
    if (AppComponent.getUserStore(this).readGroupsNotif().size() > 0) {
      drawerToggle.f(false);
      Drawable indicator = drawerToggle.b.getResources().getDrawable(2131232459);
      // If the drawable lookup gives null, the toggle's own fallback drawable is used.
      if (indicator == null) {
        indicator = drawerToggle.a.d();
      }
      drawerToggle.d = indicator;
      if (!drawerToggle.e) {
        drawerToggle.e(indicator, 0);
      }
      drawerToggle.h = new FeedbackClickListener(1, this);
    }
    if (drawerToggle != null) {
      // The listener list is created on first use, so it must be checked for null before adding to
      // it.
      if (drawerLayout.N == null) {
        drawerLayout.N = new ArrayList<>();
      }
      drawerLayout.N.add(drawerToggle);
    }

    // sync the drawer indicator with the drawer state
    drawerToggle.g(drawerLayout.m() ? 1.0f : 0f);
    if (drawerToggle.e) {
        drawerToggle.e(drawerToggle.c, drawerLayout.m() ? drawerToggle.g : drawerToggle.f_4);
    }

    // Shows either the current user's name and avatar or the login prompt.
    updateUserHeader(AppComponent.getCurrentUser());

    headerLayout.setOnClickListener(new PrivacyOrAccountClickListener(0, this));

    // Despite its name, this is true on a fresh creation with no saved state. Because of that, the
    // forumGroups observer below is attached only then.
    boolean restoredFromBackstack = savedInstanceState == null;

    AppPreferences prefs = AppComponent.instance.prefs;
    // The flag is cleared before handleIncomingIntent runs, so the first-time work happens once
    // per stored preferences, even after recreation.
    boolean isFirstLaunch = prefs.prefs.getBoolean("is_first_time", true);
    if (isFirstLaunch) {
      prefs.prefs.edit().putBoolean("is_first_time", false).apply();
    }
    if (isFirstLaunch) {
      handleIncomingIntent();
      Log.i("GkaReward", "First Time Work!!!");
    }

    //Fetch RemoteConfig
    try {
      fa.b_2 remoteConfig = fa.b_2.c();
      g_2.a_2 settingsBuilder = new g_2.a_2();
      // three days, in seconds
      long minFetchInterval = 259200;
      if (minFetchInterval < 0L) {
        throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. 259200 is an invalid argument");
      }
      settingsBuilder.a = minFetchInterval;
      g_2 settings = new g_2(settingsBuilder);
      Executor executor = remoteConfig.c;
      // The fetch task runs on the executor taken from remoteConfig, and its result goes to
      // ResultDispatcher. Any exception while setting this up is only printed, so onCreate
      // continues.
      l_2.c(new fa.a_2(remoteConfig, settings), executor).e(new ResultDispatcher(4, remoteConfig));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // WeeklyWorker runs every 4 days, but only while a network connection is available.
    b2.b_2.a_2 logOnlineConstraintsBuilder = new b2.b_2.a_2();
    logOnlineConstraintsBuilder.a = b2.j_2.CONNECTED;
    b2.b_2 logOnlineConstraints = new b2.b_2(logOnlineConstraintsBuilder);
    m_2 logOnlineRequest = new m_2.a_2(WeeklyWorker.class, 4, TimeUnit.DAYS).d(logOnlineConstraints).a();
    c2.k_2.C(this).z("weeklyWorkRequest", logOnlineRequest);

    // CleanCacheWorker runs every 48 hours with no constraints.
    m_2 logHistoryWorkRequest = new m_2.a_2(CleanCacheWorker.class, 48, TimeUnit.HOURS).a();
    c2.k_2.C(this).z("cleanChacheWorkRequest", logHistoryWorkRequest);

    c2.k_2 workManager = c2.k_2.C(this);
    HashMap<String, Object> inputValues = new HashMap<>();
    b2.b_2.a_2 dailyConstraintsBuilder = new b2.b_2.a_2();
    dailyConstraintsBuilder.a = b2.j_2.CONNECTED;
    // DailyWorker runs every 24 hours with a connectivity constraint and an empty input data map.
    // Each of the three requests is registered under its own fixed name.
    m_2.a_2 dailyRequestBuilder = new m_2.a_2(DailyWorker.class, 24, TimeUnit.HOURS);
    androidx.work.b_2 inputData = new androidx.work.b_2(inputValues);
    androidx.work.b_2.c(inputData);
    dailyRequestBuilder.b.e = inputData;
    workManager.z("dailyWorkRequest", dailyRequestBuilder.d(new b2.b_2(dailyConstraintsBuilder)).a());

    try {
      // The view model is scoped to this activity. Failures while creating it or attaching the
      // observer are printed and do not stop startup.
      FeedViewModel mFeedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
      mFeedViewModel.openItemEvent.observe(this, new LoginCallback(6, this));
    } catch (Exception e) {
      e.printStackTrace();
    }

    AppComponent.instance.userState.observe(this, new androidx.recyclerview.widget.NoOpObserver());
    if (restoredFromBackstack) {
      AppComponent.instance.forumGroups.observe(this, new androidx.recyclerview.widget.NoOpObserver());
    }

    // Changes to the current user reach MultiResultListener for as long as this activity's
    // lifecycle is active.
    AppComponent.instance.userLive.observe(this, new MultiResultListener(4, this));

    n7.e_2 managerComponent;
    // Lazily builds a shared component under a class-wide lock, so that concurrent first calls
    // create only one. It uses the application context, or this activity if that is null.
    synchronized (n7.d_2.class) {
      if (n7.d_2.u == null) {
        Context applicationContext = getApplicationContext();
        n7.j_2 contextModule = new n7.j_2(0, applicationContext == null ? this : applicationContext);
        n7.d_2.u = new n7.e_2(contextModule);
      }
      managerComponent = n7.d_2.u;
    }
    updateManager = (n7.b_2) managerComponent.a.zza_2();
    installStateListener = new InstallStateListener(this);
    y7.p_2 result = updateManager.c();
    // Results of the update query are delivered to LoadObserver. onResume repeats the same query
    // with ResultHandler.
    result.b(y7.e_2.a, new LoadObserver(4,this));

    // Only devices below API 21 get the version dialog from here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      showNewVersionDialog();
    }

    // Shows the support dialog on every 21st counted launch (21, 42, 63 and so on), never at 0,
    // unless ShowSupport has been set to false.
    if (appLaunchCount != 0 && appLaunchCount % 21 == 0) {
      boolean showSupport = AppComponent.instance.prefs.prefs.getBoolean("ShowSupport", true);
      if (showSupport) {
          d_2.a_2 builder = new d_2.a_2(this);
          AlertController.b_2 params = builder.a;
          params.c = R.mipmap.ic_launcher_round;
          builder.setTitle(R.string.support_title);
          builder.setMessage(R.string.support_msg);
          builder.setPositiveButton(R.string.support_ok, new RateOrSupportListener(1, this));
          builder.setNegativeButton(R.string.support_no, new DialogDismissListener());
          ShowSupportListener showListener = new ShowSupportListener(1);
          AlertController.b_2 neutralParams = builder.a;
          // The neutral button is labelled support_not_show and handled by ShowSupportListener.
          neutralParams.l = neutralParams.a.getText(R.string.support_not_show);
          builder.a.m = showListener;

          builder.show();
      }
    }

    // Runs only on a fresh creation; on recreation the fragment manager restores the existing
    // fragment, so adding another here would duplicate it.
    if (savedInstanceState == null) {
      String fragId = "";
      String subFragId = "";
      Bundle fragBundle = new Bundle();
      Intent intentFromExternalApps = getIntent();
      String action = intentFromExternalApps.getAction();
      Uri data1 = intentFromExternalApps.getData();
      // A VIEW intent with a path of /open takes its target from the featureName query parameter.
      // A path of /action is only logged, which leaves fragId empty and falls through to the home
      // branch.
      if ("android.intent.action.VIEW".equals(action) && data1 != null) {
        if ("/open".equals(data1.getPath())) {
          fragId = data1.getQueryParameter("featureName");
          fragBundle.putString("gotoSubFrag", "");
        } else if ("/action".equals(data1.getPath())) {
          Log.i("appActions", "EncodedQuery:  " + data1.getEncodedQuery());
        }
      } else {
        // Missing extras make fragId null. The comparisons below call equals on the literals, so a
        // null simply falls through to the home branch.
        fragId = intentFromExternalApps.getStringExtra("gotoFrag");
        subFragId = intentFromExternalApps.getStringExtra("gotoSubFrag");
        fragBundle.putString("gotoSubFrag", subFragId);
      }

      // Each branch adds its fragment under a fixed tag. The forum and tags branches accept a
      // short alias (forums, tags), but always store the canonical tag so that later lookups
      // succeed.
      if ("setting_fragment".equals(fragId)) {
        setToolbarScrollFlags(false);
        a0_2 fm = fragmentManager;
        androidx.fragment.app.b_2 transaction = z.b(fm, fm);
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(new Bundle());
        transaction.e(R.id.containerView, fragment, fragId, 1);
        transaction.h();

        navigationView.setCheckedItem(R.id.nav_settings);
      } else if ("forum_fragment".equals(fragId) || "forums".equals(fragId)) {
        hideNavItemBadge(R.id.nav_forum);
        setToolbarScrollFlags(true);
        a0_2 fm = fragmentManager;
        androidx.fragment.app.b_2 transaction = z.b(fm, fm);
        GroupsTabFragment fragment = new GroupsTabFragment();
        Bundle gotoBundle = new Bundle();
        gotoBundle.putString("gotoSubFrag", subFragId);
        fragment.setArguments(gotoBundle);
        transaction.e(R.id.containerView, fragment, "forum_fragment", 1);
        transaction.h();

        navigationView.setCheckedItem(R.id.nav_forum);
      } else if ("tags_fragment".equals(fragId) || "tags".equals(fragId)) {
        setToolbarScrollFlags(false);
        a0_2 fm = fragmentManager;
        androidx.fragment.app.b_2 transaction = z.b(fm, fm);
        TagsFragment fragment = new TagsFragment();
        Bundle fromNavBundle = new Bundle();
        fromNavBundle.putBoolean("fromNav", true);
        fragment.setArguments(fromNavBundle);
        TagsFragment tagsFragment = fragment;
        tagsFragment.listener = new TagSelectionListener(3);
        transaction.e(R.id.containerView, fragment, "tags_fragment", 1);
        transaction.h();

        navigationView.setCheckedItem(R.id.nav_tags);
      } else {
        // Only the home branch increases the launch counter. For example, a stored 20 becomes 21
        // here, and on the next launch the support dialog check above sees 21.
        AppComponent.instance.prefs.prefs.edit().putInt("a_t_u", appLaunchCount + 1).apply();
        a0_2 fm = fragmentManager;
        androidx.fragment.app.b_2 transaction = z.b(fm, fm);
        MainTabFragment fragment = new MainTabFragment();
        fragment.setArguments(fragBundle);
        transaction.e(R.id.containerView, fragment, "home_fragment", 1);
        transaction.h();

        navigationView.setCheckedItem(R.id.nav_home);
      }

    }

    // Runs once, on the launch where the counter reads 2 and the activity is freshly created; the
    // widget news response is handled by WidgetNewsCallback.
    if (appLaunchCount == 2) {
      if (savedInstanceState == null) {
        AppComponent.instance.prefs.setUpdateFirstUse(23);
        store.getWidgetNews().enqueue(new WidgetNewsCallback(this));
      }
    }

    // Counts of 10 or more appear as 9+, so 12 shows 9+ and 4 shows 4.
    int forumsCount = AppComponent.getUserStore(this).readGroupsNotif().size();
    if (forumsCount > 0) {
      MenuItem forumItem = navigationView.getMenu().findItem(R.id.nav_forum);
      String forumUnreadCount = "" + forumsCount;
      if (forumsCount > 9) {
        forumUnreadCount = "9+";
      } else if (forumsCount == 0) {
        forumUnreadCount = "N";
      }
      forumItem.setActionView(R.layout.nav_action_view);
      TextView unreadForum = (TextView) forumItem.getActionView().findViewById(R.id.actionTV);
      unreadForum.setText(forumUnreadCount);
    }

  }

  @Override
  public final void showMessage(int messageRes) {
    Snackbar.make(containerView, messageRes, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public final void openReadScreen(Bundle bundle) {
    Intent showReadIntent = new Intent(this, ReadActivity.class);
    showReadIntent.putExtras(bundle);
    startActivity(showReadIntent);
  }

  /**
   * Returns true only on API 26 or higher when the launcher supports pinned widgets. Otherwise it
   * returns false and no request is made.
   */
  public final boolean requestPinCalendarWidget() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
      ComponentName componentName =
              new ComponentName(this, CalendarWidget.class);
      if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {

        Intent widgetPinnedIntent = new Intent();

        // The callback wraps an empty intent with request code 0.
        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                widgetPinnedIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        s0_2.b(appWidgetManager, componentName, successCallback);
        return true;
      }
    }
    return false;
  }

  /**
   * If the item never received an action view, getActionView returns null; the resulting exception
   * is caught and printed, and drawerToggle.f(true) is skipped.
   */
  public final void hideNavItemBadge(int itemId) {
    try {
      MenuItem navForum = navigationView.getMenu().findItem(itemId);
      navForum.getActionView().setVisibility(View.GONE);
      drawerToggle.f(true);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Home and forum use scroll with enter-always, while settings and tags use no-scroll. The cast
   * requires the toolbar's layout params to be AppBarLayout params.
   */
  public final void setToolbarScrollFlags(boolean shouldScroll) {
    AppBarLayout.c_2 params = (AppBarLayout.c_2) toolbar.getLayoutParams();
    if (shouldScroll) {
      params.a = AppBarLayout.c_2.SCROLL_FLAG_SCROLL | AppBarLayout.c_2.SCROLL_FLAG_ENTER_ALWAYS;
    } else {
      params.a = AppBarLayout.c_2.SCROLL_FLAG_NO_SCROLL;
    }
  }

  public final void updateUserHeader(User user) {
    // The user counts as signed in only when a User exists and the stored user id is non-empty;
    // otherwise the login label and the default launcher avatar are shown.
    if (user != null && !AppComponent.getUserId().isEmpty()) {
      userNameView.setText(user.name());
      userAvatarView.setImageResource(avatarResIds[user.avatar()]);
    } else {
      userNameView.setText(R.string.login);
      Drawable defaultAvatar = ContextCompat.getDrawable(this, R.mipmap.ic_marvel_round);
      userAvatarView.setImageDrawable(defaultAvatar);
    }
  }

  /**
   * Each item replaces the container's fragment under a fixed tag. Home returns early if a
   * home_fragment already exists, which also skips the setCheckedItem step below. Every other item
   * replaces its fragment even if it is already showing.
   */
  public NavigationView.a_2 navigationListener = new NavigationView.a_2() {
      @Override
      public boolean onNavigationItemSelected(MenuItem menuItem) {
        int selectedNavItemId = menuItem.getItemId();

        switch (selectedNavItemId) {
          case R.id.nav_home:
            drawerLayout.c(false);
            MainTabFragment homeFragment = (MainTabFragment) fragmentManager.D("home_fragment");
            if (homeFragment != null) {
              return true;
            }
            setToolbarScrollFlags(true);
            androidx.fragment.app.b_2 transaction = z.b(fragmentManager, fragmentManager);
            Bundle bundle = new Bundle();
            bundle.putString("gotoSubFrag", "");
            Fragment homeTabFragment = new MainTabFragment();
            homeTabFragment.setArguments(bundle);
            transaction.f(R.id.containerView, homeTabFragment, "home_fragment");
            transaction.h();
            break;
          case R.id.nav_forum:
            setToolbarScrollFlags(true);
            androidx.fragment.app.b_2 transaction1 = z.b(fragmentManager, fragmentManager);
            Fragment forumFragment = new GroupsTabFragment();
            Bundle forumBundle = new Bundle();
            forumBundle.putString("gotoSubFrag", "");
            forumFragment.setArguments(forumBundle);
            transaction1.f(R.id.containerView, forumFragment, "forum_fragment");
            transaction1.h();
            break;
          case R.id.nav_settings:
            setToolbarScrollFlags(false);
            androidx.fragment.app.b_2 transaction3 = z.b(fragmentManager, fragmentManager);
            Fragment settingsFragment = new SettingsFragment();
            settingsFragment.setArguments(new Bundle());
            transaction3.f(R.id.containerView, settingsFragment, "setting_fragment");
            transaction3.h();
            break;
          case R.id.nav_tags:
            setToolbarScrollFlags(false);
            androidx.fragment.app.b_2 transaction4 = z.b(fragmentManager, fragmentManager);
            Fragment tagsFragment = new TagsFragment();
            Bundle tagsBundle = new Bundle();
            tagsBundle.putBoolean("fromNav", true);
            tagsFragment.setArguments(tagsBundle);
            transaction4.f(R.id.containerView, tagsFragment, "tags_fragment");
            transaction4.h();
            break;
          case R.id.nav_bookmark:
            // Bookmarks, sources, ad-free, rate and about leave the toolbar scroll flags as the
            // previous destination set them.
            androidx.fragment.app.b_2 transaction5 = z.b(fragmentManager, fragmentManager);
            Fragment bookmarksFragment = new BookmarksFragment();
            transaction5.f(R.id.containerView, bookmarksFragment, "bookmark_fragment");
            transaction5.h();
            break;
          case R.id.nav_sources:
            androidx.fragment.app.b_2 transaction6 = z.b(fragmentManager, fragmentManager);
            Fragment sourcesFragment = new SourcesFragment();
            transaction6.f(R.id.containerView, sourcesFragment, "sources_fragment");
            transaction6.h();
            break;
          case R.id.nav_ad_free:
            androidx.fragment.app.b_2 transaction7 = z.b(fragmentManager, fragmentManager);
            Fragment adFreeFragment = new AdFreeFragment();
            transaction7.f(R.id.containerView, adFreeFragment, "ad_free_fragment");
            transaction7.h();
            break;
          case R.id.nav_rate:
            androidx.fragment.app.b_2 transaction8 = z.b(fragmentManager, fragmentManager);
            Fragment supportFragment = new SupportFragment();
            transaction8.f(R.id.containerView, supportFragment, "support_fragment");
            transaction8.h();
            break;
          case R.id.nav_about:
            androidx.fragment.app.b_2 transaction9 = z.b(fragmentManager, fragmentManager);
            Fragment aboutFragment = new AboutFragment();
            transaction9.f(R.id.containerView, aboutFragment, "about_fragment");
            transaction9.h();
            break;
        }

        // The item is checked only if it is not already checked.
        if (!menuItem.isChecked()) {
          navigationView.setCheckedItem(selectedNavItemId);
        }

        return true;
      }
    };

    /**
     * If drawerLayout.m() is true, the first branch handles the press. Without a home fragment, a
     * forum fragment on any page but the first goes back to page 0; otherwise home replaces the
     * current fragment. With a home fragment present, the default back action runs only when
     * isTabEnabled() is false. When it is true, the press is consumed here with no action.
     */
    @Override
    public final void onBackPressed() {

        //check background frag
        MainTabFragment homeFrag = (MainTabFragment) fragmentManager.D("home_fragment");

        if (drawerLayout.m()) {
          drawerLayout.c(false);
        } else if (null == homeFrag) {
          boolean isHandledInFragment = false;

          GroupsTabFragment groupsTabFragment = (GroupsTabFragment) fragmentManager.D("forum_fragment");
          if (groupsTabFragment != null) {
            // Moving the pager to page 0 uses up this press, so a second press is needed to return
            // home.
            if (groupsTabFragment.viewPager.getCurrentItem() != 0) {
              groupsTabFragment.viewPager.b(0, true);
              isHandledInFragment = true;
            }
            if (isHandledInFragment) {

              return;
            }
          }

          setToolbarScrollFlags(true);
          a0_2 fm = fragmentManager;
          androidx.fragment.app.b_2 transaction = z.b(fm, fm);
          Bundle bundle = new Bundle();
          Fragment newFragment = new MainTabFragment();
          newFragment.setArguments(bundle);
          transaction.f(R.id.containerView, newFragment, "home_fragment");
          transaction.h();

          navigationView.setCheckedItem(R.id.nav_home);
        } else if (!homeFrag.viewModel.tabOrderCallback.isTabEnabled()) {
          // When ads are enabled, AdManager is initialised and the interstitial is shown just
          // before the default back action.
          if (App.adsEnabled) {
            AdManager.init(this.getApplication());
            AdManager.interstitial.show(this, false);
          }
          super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown; navigation happens through the drawer
        // only.
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      if (requestCode == 1530) {
        // Only this request code with result code 1 reaches the update manager; other results go
        // no further than super.
        if (resultCode == 1) {
          updateManager.a(installStateListener);
        }
      }
    }

    @Override
    public final void onStart() {
      super.onStart();
    }

    @Override
    public final void onStop() {
      super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The update query is repeated on every resume, and its result is passed to ResultHandler.
        updateManager.c().b(y7.e_2.a, new ResultHandler(4, this));
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    /** Redraws the calendar widgets with the news just saved to WidgetNews.bin. */
    public final void updateWidget() {
        AppWidgetManager.getInstance(this).updateAppWidget(new ComponentName(this, CalendarWidget.class), WidgetHelper.buildViews(this, false));
    }
}
