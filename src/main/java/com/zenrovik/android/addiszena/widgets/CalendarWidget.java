/*
 * Drives the home-screen calendar widget through two paths, and both end with RemoteViews applied
 * to every instance of this provider. On an update broadcast, onReceive copies the "theme" extra
 * into darkTheme before the base class dispatches to onUpdate. onUpdate then hands that flag to
 * UpdateWidgetWorker after a ten-second delay. The nested WidgetUpdateService is the second path,
 * started by the widget's theme button: it loads background, news and date through WidgetHelper
 * into its fields, then builds and applies the views itself. onEnabled and onDisabled only record
 * in preferences whether an instance is placed.
 */
package com.zenrovik.android.addiszena.widgets;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.feed.AppComponent;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CalendarWidget extends AppWidgetProvider {

  /**
   * Set by onReceive on each broadcast and read by onUpdate during that same dispatch; a broadcast
   * without a "theme" extra leaves it false.
   */
  public boolean darkTheme = false;

  @Override
  public void onEnabled(Context context) {
    // Runs when the first instance is placed; onDisabled clears the same preference when the last
    // one is removed.
    AppComponent.getPrefsFor(context).setWidgetEnabled(true);
  }

  @Override
  public void onDisabled(Context context) {
    AppComponent.getPrefsFor(context).setWidgetEnabled(false);
  }

  @Override
  public void onUpdate(Context context,AppWidgetManager appWidgetManager,int[] appWidgetIds) {
    // No constraints are set, so only the ten-second initial delay holds the work back.
    Constraints constraints = new Constraints.Builder().build();
    HashMap<String, Object> dataMap = new HashMap<>();
    // Reaches the worker as its "theme" input, which the worker passes on as swap, so true
    // advances the background by one.
    dataMap.put("theme", darkTheme);

    OneTimeWorkRequest oneTimeWorkRequest = 
    new OneTimeWorkRequest.Builder(UpdateWidgetWorker.class)
      .setInitialDelay(10, TimeUnit.SECONDS)
      .setConstraints(constraints)
      .setInputData(new Data.Builder().putAll(dataMap).build())
      .build();

    // If WorkManager cannot be obtained or the enqueue throws, the error is only printed and this
    // update never runs.
    try {
      WorkManager.getInstance(context)
      .enqueue(Collections.singletonList(oneTimeWorkRequest));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Read before super.onReceive so the value is in place when the base class calls onUpdate.
    darkTheme = intent.getBooleanExtra("theme", false);
    super.onReceive(context, intent); //dispatches to onUpdate
  }

  @Override
  public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
    super.onRestored(context, oldWidgetIds, newWidgetIds);
  }

  /**
   * Service behind the theme button: each start with an intent reloads state and redraws all
   * instances directly, bypassing WorkManager.
   */
  public static class WidgetUpdateService extends Service{
    
    /**
     * Static, so the values from the latest start stay with the class; buildViews reads them and
     * builds nothing while dateParts is still empty.
     */
    public static HashMap<String, String> dateParts = new HashMap<>();
    public static ArrayList<WidgetNews> news = null;
    /**
     * Drawable id picked by WidgetHelper.nextBackground on the latest start.
     */
    public int backgroundRes;

    @Override
    public IBinder onBind(Intent intent) {
      // Only started, never bound.
      return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags,int startId){
      // A sticky restart delivers a null intent, and then nothing is reloaded or redrawn.
      if (null != intent) {
        // True for taps on the theme button, whose intent carries theme=true, so each tap moves to
        // the next background.
        boolean swap = intent.getBooleanExtra("theme", false);
        try {
          // These loads must run before buildViews below, which reads the fields they fill.
          backgroundRes = WidgetHelper.nextBackground(this, swap);
          news = WidgetHelper.loadNews(this);
          dateParts = WidgetHelper.buildDateMap();
        } catch (Exception e) { stopSelf(); }
  
        try {
          AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
          // Views are built only when the platform reports at least one installed widget provider.
          if(appWidgetManager.getInstalledProviders().size() > 0) {
            ComponentName thisWidget = new ComponentName(this,CalendarWidget.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            // Every instance of this provider receives the same views.
            RemoteViews remoteViews = buildViews(this, appWidgetIds);
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
          }
        } catch (Exception e) {stopSelf();}
      }
      // Asks the system to recreate the service after it is killed; that restart arrives as the
      // null intent handled above.
      return START_STICKY;
    }

    /**
     * Returns null when no date was ever loaded or the layout cannot be created or filled, so a
     * partly filled view is never returned.
     */
    public RemoteViews buildViews(Context context,int[] appWidgetIds) {
      RemoteViews remoteViews = null;
      if (dateParts.size() > 0) {
        try {
          remoteViews = new RemoteViews(
            context.getPackageName(),
            R.layout.widget_main
          );
        } catch (Exception e) { return remoteViews; }
		  
        try {
          // Hides widget_holder and shows widget_body so the filled layout is what appears.
          remoteViews.setViewVisibility(R.id.widget_holder,View.GONE);
          remoteViews.setViewVisibility(R.id.widget_body,View.VISIBLE);
          // Spaces pad the texts: day "05" shows as " 05", and the month text gets two trailing
          // spaces.
          remoteViews.setTextViewText(R.id.dayTV," " + dateParts.get("day"));
          remoteViews.setTextViewText(R.id.yearTV," " + dateParts.get("year"));
          remoteViews.setTextViewText(R.id.monthTV,dateParts.get("month") + "  ");
          remoteViews.setImageViewResource(R.id.widget_bg, backgroundRes);
          if(null != news && news.size() > 0) {
            // Clearing first means the flipper holds exactly one child per title in news.
            remoteViews.removeAllViews(R.id.newsFlipper);
            for (int i = 0; i < news.size(); i++) {
              RemoteViews newsTv = new RemoteViews(context.getPackageName(),R.layout.widget_news_tv);
              newsTv.setTextViewText(R.id.wNewsTV, news.get(i).getTitle());
              remoteViews.addView(R.id.newsFlipper, newsTv);
            }
          }
          // Taps on addisIV and on the news flipper both open MainActivity.
          PendingIntent pendingMainIntent = PendingIntent.getActivity(context,0, new Intent(context,MainActivity.class),0);
          
          Intent themeWidgetIntent = new Intent(context, WidgetUpdateService.class);
          themeWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
          // Makes the button re-enter onStartCommand with swap true; FLAG_UPDATE_CURRENT rewrites
          // the extras of any PendingIntent already held for request code 0.
          themeWidgetIntent.putExtra("theme", true);
          themeWidgetIntent.putExtra("restored", true);
          PendingIntent pendingThemeIntent = PendingIntent.getService(
            context, 0, themeWidgetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
          remoteViews.setOnClickPendingIntent(R.id.themeIV, pendingThemeIntent);
    
          remoteViews.setOnClickPendingIntent(R.id.addisIV,pendingMainIntent);
          remoteViews.setOnClickPendingIntent(R.id.newsFlipper,pendingMainIntent);
        } catch (Exception e) { return null; }
      }
      return remoteViews;
    }
  }
}
