/*
 * Checks the Ethiopian date conversion on fixed days, then installs CalendarWidget on
 * Robolectric's widget host and checks its texts, its news flipper, its click target and how its
 * background steps through drawables. The WidgetHost shadow, registered through @Config, lets
 * provider-wide updates reach the hosted widget. Before the widget is created, the test writes the
 * server's widget news to WidgetNews.bin, so the news is in place for the first update.
 * Backgrounds are told apart by the resource id that Robolectric records for each drawable.
 */
package com.zenrovik.android.addiszena.widgets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.feed.LocalServer;
import app.feed.UserRepository;

import calendar.EthiopianCalendar;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import db.CalendarNames;

import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** The calendar widget on a home screen: Robolectric's widget host, with the provider's broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CalendarWidgetTest.WidgetHost.class)
public class CalendarWidgetTest {
    /** Android updates every instance of a provider by its name; Robolectric's host lacks that form. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        /**
         * Looks up every widget id bound to the provider and hands them to the id-array overload.
         * Without this, a provider-wide update would not redraw the views that getViewFor returns.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Throws ClassCastException if the id is not a TextView in the widget's views.
     */
    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the drawable resource the ImageView was loaded from, so it can be
     * compared with R.drawable constants.
     */
    static int background(View widget) {
        return shadowOf(((ImageView) widget.findViewById(R.id.widget_bg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ethiopianDatesOfFixedDays() {
        // new year on 11 September, or the 12th before a Gregorian leap year, after 5 or 6 days of Pagume
        assertArrayEquals(new double[]{2017, 1, 1, 1}, EthiopianCalendar.convert(2024, 9, 11), 0);
        // The day before the 2017 new year is day 5 of month 13, so year 2016 closes with five
        // days of Pagume.
        assertArrayEquals(new double[]{2016, 13, 5, 1}, EthiopianCalendar.convert(2024, 9, 10), 0);
        // 11 September 2023 is a sixth Pagume day, because 2024 is a Gregorian leap year; this
        // pushes the 2016 new year to the 12th, as the next line checks.
        assertArrayEquals(new double[]{2015, 13, 6, 1}, EthiopianCalendar.convert(2023, 9, 11), 0);
        assertArrayEquals(new double[]{2016, 1, 1, 1}, EthiopianCalendar.convert(2023, 9, 12), 0);
        // From 1 Meskerem on 11 September 2024, 7 January 2025 is day 119 (20 + 31 + 30 + 31 + 7).
        // Three 30-day months take 90 days, which leaves day 29 of month 4.
        assertArrayEquals(new double[]{2017, 4, 29, 1}, EthiopianCalendar.convert(2025, 1, 7), 0);
    }

    @Test
    public void widgetShowsTheEthiopianDateAndCyclesItsBackground() throws Exception {
        LocalServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, CalendarWidget.class);
        // Registers the provider, so the host can resolve ids by its ComponentName, which
        // WidgetHost's updateAppWidget relies on.
        host.addInstalledProvider(info);
        List<WidgetNews> news = UserRepository.getInstance().api.service.getWidgetNews().execute().body().data();
        // Mode 0 is Context.MODE_PRIVATE. The list is written with Java serialization, so
        // WidgetNews must stay Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput("WidgetNews.bin", 0))) {
            out.writeObject(news);
        }
        // Creating the widget inflates widget_main and delivers the provider's first update; the
        // looper is idled so posted work finishes before the views are read.
        int id = host.createWidget(CalendarWidget.class, R.layout.widget_main);
        ShadowLooper.idleMainLooper();
        View widget = host.getViewFor(id);

        Calendar now = Calendar.getInstance();
        // Calendar months are 0-based, hence the +1. The conversion gives {year, month, day, ...}
        // in the Ethiopian calendar.
        double[] date = EthiopianCalendar.convert(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        // The day is zero-padded to two digits after a space, so day 5 shows as " 05".
        assertEquals(String.format(" %02d", (int) date[2]), text(widget, R.id.dayTV));
        // Month numbers 1 to 13 index CalendarNames.months from 0, so month 13 reads months[12].
        assertTrue(text(widget, R.id.monthTV).contains(", " + CalendarNames.months[(int) date[1] - 1]));
        assertEquals(" " + (int) date[0] + " ዓ/ም", text(widget, R.id.yearTV));
        // The first update shows widget_bg2. Each step below moves one drawable on: bg3, then bg4.
        assertEquals(R.drawable.widget_bg2, background(widget));
        ViewGroup flipper = widget.findViewById(R.id.newsFlipper);
        // The flipper has one child per cached news item, and the first child shows the first
        // title.
        assertEquals(news.size(), flipper.getChildCount());
        assertEquals(news.get(0).getTitle(), ((TextView) flipper.getChildAt(0)).getText().toString());
        flipper.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the theme button starts the update service, which moves the background on
        widget.findViewById(R.id.themeIV).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        // Runs the service with the exact intent the click started (flags 0, startId 1), since
        // Robolectric records started services without running them.
        Robolectric.buildService(CalendarWidget.WidgetUpdateService.class, started).create().startCommand(0, 1);
        assertEquals(R.drawable.widget_bg3, background(host.getViewFor(id)));
        // so does an update broadcast asking for the next theme
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, CalendarWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}).putExtra("theme", true));
        // Idles the looper so the broadcast reaches the provider before the background is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.widget_bg4, background(host.getViewFor(id)));
    }
}
