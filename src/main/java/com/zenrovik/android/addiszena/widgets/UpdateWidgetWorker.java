/*
 * Background job queued by CalendarWidget.onUpdate that rebuilds the widget views through
 * WidgetHelper and applies them to every instance of the provider. It reports success when the
 * update went through or when no providers are installed.
 */
package com.zenrovik.android.addiszena.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UpdateWidgetWorker extends Worker {

  public UpdateWidgetWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public ListenableWorker.Result doWork() {
    Object objTheme = getInputData().getKeyValueMap().get("theme");
    // A missing or non-Boolean "theme" input falls back to false; the value is passed as swap, so
    // true advances the background.
    boolean darkTheme = objTheme instanceof Boolean ? (Boolean) objTheme : false;
    boolean gotError = false;

    try {
      AppWidgetManager widgetManager = AppWidgetManager.getInstance(getApplicationContext());
      if (widgetManager.getInstalledProviders().size() > 0) {
        ComponentName widget = new ComponentName(getApplicationContext(), CalendarWidget.class);

        RemoteViews remoteViews = WidgetHelper.buildViews(getApplicationContext(), darkTheme);
        if (null != remoteViews) {
          widgetManager.updateAppWidget(widget, remoteViews);
          Log.d("Widget", "AppWidget update!");
          // gotError ends true on success and when no providers are installed; it stays false when
          // buildViews returns null or an exception is caught, and false yields Failure.
          gotError = true;
        }
      } else gotError = true;
    } catch (Exception e) {
      Log.d("Widget", "updateAppWidget! : ", e);
    }
    return gotError ? new Result.Success() : new Result.Failure();
  }
}
