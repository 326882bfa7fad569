package db;

import android.content.Context;
import android.text.format.DateUtils;

import app.feed.AppComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Dates and times of news rows, in the device's language. */
public class TimeFormatter {

    /**
     * A news time (ms) as the time since then, e.g. "30 minutes ago", or as a full date and time
     * when full is set. The clock is corrected by the device-server difference stored at the
     * category's last fetch (nlf_<category>_dig).
     */
    public static String formatTime(long time, Context context, String category, boolean full) {
        if (full) {
            return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        }
        long offset = AppComponent.getPrefsFor(context).prefs.getLong("nlf_" + category + "_dig", 0);
        long now = System.currentTimeMillis() - offset;
        return DateUtils.getRelativeTimeSpanString(Math.min(time, now), now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** A yyyy/MM/dd date as a long date, e.g. "June 5, 2026"; text of another shape comes back as it is. */
    public static String formatDate(String date) {
        try {
            return DateFormat.getDateInstance(DateFormat.LONG).format(new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }
}
