/*
 * Collects what the widget shows and builds its RemoteViews from three sources. The first is a
 * rotating background index kept in shared preferences. The second is today's Gregorian date
 * converted with EthiopianCalendar into day, month and year texts. The third is news titles read
 * from a serialized file in app storage. buildViews combines the three and wires the click
 * targets, while CalendarWidget.WidgetUpdateService calls the loaders directly. Each step swallows
 * its failures and falls back to an empty list, the first background or a null view.
 */
package com.zenrovik.android.addiszena.widgets;

import app.feed.AppComponent;
import app.feed.AppPreferences;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import calendar.EthiopianCalendar;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import static db.CalendarNames.months;
import static db.CalendarNames.weekdays;

public final class WidgetHelper {

  /**
   * Six entries, indices 0 to 5; the stored "WidgetBG" value is an index into this array.
   */
  public static int[] backgrounds = {
    R.drawable.widget_bg1,
    R.drawable.widget_bg2,
    R.drawable.widget_bg3,
    R.drawable.widget_bg4,
    R.drawable.widget_bg5,
    R.drawable.widget_bg6,
  };

  public static int nextBackground(Context context, boolean swap) {
    try {
      AppPreferences appPreferences = AppComponent.getPrefsFor(context);
      // Without a saved value the index starts at 1, the second drawable.
      int bgIndex = appPreferences.prefs.getInt("WidgetBG", 1);
      if (swap) bgIndex += 1;
      // Wraps past the end: a stored 5 with swap becomes 6, which resets to 0.
      if (bgIndex >= backgrounds.length) bgIndex = 0;
      int resId =  backgrounds[bgIndex];
      // Written back even without swap, so the first call stores the default 1.
      appPreferences.prefs.edit().putInt("WidgetBG", bgIndex).apply();
      return resId;
    } catch (Exception e) {
      // Falls back to the first drawable without touching the stored index.
      return backgrounds[0];
    }
  }

  public static RemoteViews buildViews(Context context, boolean swap) {
    int backgroundRes = nextBackground(context, swap);
    HashMap<String, String> dateParts = buildDateMap();
    RemoteViews remoteViews = null;

    // buildDateMap always fills three keys when it returns, so this only guards an empty map; an
    // exception below still returns the partly set views.
    if (dateParts.size() > 0) {
      try {
        remoteViews = new RemoteViews(
          context.getPackageName(),
          R.layout.widget_main
        );

        remoteViews.setViewVisibility(R.id.widget_holder,View.GONE);
        remoteViews.setViewVisibility(R.id.widget_body,View.VISIBLE);
        remoteViews.setTextViewText(R.id.dayTV," " + dateParts.get("day"));
        remoteViews.setTextViewText(R.id.yearTV," " + dateParts.get("year"));
        remoteViews.setTextViewText(R.id.monthTV,dateParts.get("month") + "  ");
        remoteViews.setImageViewResource(R.id.widget_bg, backgroundRes);

        ArrayList<WidgetNews> news = loadNews(context);
        if(null != news && news.size() > 0) {
          remoteViews.removeAllViews(R.id.newsFlipper);
          for (int i = 0; i < news.size(); i++) {
            RemoteViews newsTv = new RemoteViews(context.getPackageName(),R.layout.widget_news_tv);
            newsTv.setTextViewText(R.id.wNewsTV, news.get(i).getTitle());
            remoteViews.addView(R.id.newsFlipper, newsTv);
          }
        }

        PendingIntent pendingMainIntent = PendingIntent.getActivity(context,0, new Intent(context,MainActivity.class),0);
        Intent themeWidgetIntent = new Intent(context, CalendarWidget.WidgetUpdateService.class);
        themeWidgetIntent.putExtra("theme", true);
        // Each tap starts WidgetUpdateService with theme=true, which advances the background.
        remoteViews.setOnClickPendingIntent(R.id.themeIV, PendingIntent.getService(context, 0, themeWidgetIntent, 0));
    
        remoteViews.setOnClickPendingIntent(R.id.addisIV,pendingMainIntent);
        remoteViews.setOnClickPendingIntent(R.id.newsFlipper,pendingMainIntent);
      } catch (Exception e) { e.printStackTrace(); }
    }
    return remoteViews;
  }

  public static HashMap<String, String> buildDateMap() {
    DateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    DateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    // SimpleDateFormat prints the full year for any letter count except two, so "yyy" gives all
    // digits.
    DateFormat yearFormat = new SimpleDateFormat("yyy", Locale.getDefault());

    Calendar mCalendar = Calendar.getInstance();
    // Each field is formatted and then parsed back to int; the month here is 1-based, unlike
    // Calendar.MONTH.
    int gcMonth = Integer.parseInt(monthFormat.format(mCalendar.getTime()));
    int gcDay = Integer.parseInt(dayFormat.format(mCalendar.getTime()));
    int gcYear = Integer.parseInt(yearFormat.format(mCalendar.getTime()));

    String dayOfWeek = "";
    // Maps Calendar's Sunday-first constants onto weekdays indices 0 to 6.
    switch (mCalendar.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY: dayOfWeek = weekdays[0]; break;
      case Calendar.MONDAY: dayOfWeek = weekdays[1]; break;
      case Calendar.TUESDAY: dayOfWeek = weekdays[2]; break;
      case Calendar.WEDNESDAY: dayOfWeek = weekdays[3]; break;
      case Calendar.THURSDAY: dayOfWeek = weekdays[4]; break;
      case Calendar.FRIDAY: dayOfWeek = weekdays[5]; break;
      case Calendar.SATURDAY: dayOfWeek = weekdays[6]; break;
    }

    // As read below, dateInfo holds year, 1-based month, day and an era flag at indices 0 to 3.
    double[] dateInfo = EthiopianCalendar.convert(gcYear, gcMonth, gcDay);
    // An era flag of exactly 1.0 selects the first suffix; any other value selects the second.
    String beteSekaet = dateInfo[3] == 1.0 ? " ዓ/ም" : " ዓ/ዓ";
    // Zero-pads single-digit days: 5 becomes "05", while 12 stays "12".
    String tempDay = (int) dateInfo[2] > 9 ? "" + (int) dateInfo[2] : "0" + (int) dateInfo[2];
    String tempYear = (int) dateInfo[0] + beteSekaet;
    // Month text reads "weekday, month name"; months is indexed from 0, hence the minus one.
    String tempMonth = dayOfWeek + ", " + months[(int) dateInfo[1] - 1];

    HashMap<String, String> dateParts = new HashMap<>();
    dateParts.put("day", tempDay);
    dateParts.put("month", tempMonth);
    dateParts.put("year", tempYear);

    return dateParts;
  }

  public static ArrayList<WidgetNews> loadNews(Context context) {
    ArrayList<WidgetNews> news = new ArrayList<>();
    // Reads an ArrayList serialized into the app-private file WidgetNews.bin.
    try (FileInputStream fis = context.openFileInput("WidgetNews.bin")) {
      ObjectInputStream ois = new ObjectInputStream(fis);
      news = (ArrayList<WidgetNews>) ois.readObject();
    } catch (Exception e) {
      news = new ArrayList<>();
    }
    return news;
  }
}
