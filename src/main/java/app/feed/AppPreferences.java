/*
 * Wraps one private SharedPreferences file holding settings, server-time data, the ad-free expiry,
 * poll votes, and widget and version flags. Each key is written with its own edit().apply().
 * saveServerTime stores a server timestamp together with the device clock's offset from it.
 * getAdFreeRemaining uses that offset to turn the stored expiry into remaining milliseconds. Other
 * classes also use the public prefs field directly with the same key strings.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

public final class AppPreferences {
    private static final int THEME_LIGHT = 0;

    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
    }

    public void saveServerTime(long unixNow) {
        long calNow = Calendar.getInstance().getTimeInMillis();
        // Positive when the device clock runs ahead of the server; e.g. a device reading of 1,500
        // and a server time of 1,000 give 500.
        long diff = calNow - unixNow;

        this.prefs.edit().putLong("ServerTime", unixNow).apply();
        this.prefs.edit().putLong("ServerTime_TD", diff).apply();
    }

    public long getAdFreeRemaining() {
        long adFree = this.prefs.getLong("_AdFree", 0);
        long[] serverTimeArr = new long[]{
                this.prefs.getLong("ServerTime", 0),
                this.prefs.getLong("ServerTime_TD", 0)
        };

        long calNow = Calendar.getInstance().getTimeInMillis();
        // ServerTime plus ServerTime_TD is the device clock reading at the moment saveServerTime
        // ran.
        long serverTime = serverTimeArr[0] + serverTimeArr[1];

        // shift the expiry by the stored clock offset
        adFree += serverTimeArr[1];

        // Taken only when the device clock now reads at or before that saved reading. E.g. expiry
        // 10,000, server 1,000, offset 500 and now 1,200 give 10,500 - 300 - 1,200 = 9,000, while
        // now 2,000 gives 10,500 - 2,000 = 8,500.
        if (calNow <= serverTime) {
            adFree -= Math.abs(serverTime - calNow);
        }

        long valid = adFree - calNow;

        // With nothing stored, the expiry, server time and offset are all 0, so the result is
        // negative and clamps to 0.
        if (valid < 0) {
            return 0;
        }

        return valid;
    }

    public int getNewsSort(String catName) {
        return this.prefs.getInt("news_sort_" + catName, 1);
    }

    public int getAppTheme() {
        return this.prefs.getInt("app_theme", THEME_LIGHT);
    }

    public void addVotedPoll(String pollId) {
        // The newest id goes first, space separated; the first vote leaves a trailing space.
        String votedPolls = pollId + " " + this.prefs.getString("VotedPoll", "");

        // Keeps the first 500 chars, which drops the oldest ids at the end, possibly cutting one
        // mid-id.
        if (votedPolls.length() > 500) {
            votedPolls = votedPolls.substring(0, 500);
        }

        this.prefs.edit().putString("VotedPoll", votedPolls).apply();
    }

    public void setWidgetEnabled(boolean enabled) {
        Log.d("Widget", "setWidgetEnabled! : " + enabled);

        this.prefs.edit().putBoolean("CalendarWidgetEnabled", enabled).apply();
    }

    public void saveNlfTimestamp(String sourceName, long unixTime) {
        this.saveServerTime(unixTime);
        long diff = Calendar.getInstance().getTimeInMillis() - unixTime;

        this.prefs.edit().putLong("nlf_" + sourceName, unixTime).apply();
        this.prefs.edit().putLong("nlf_" + sourceName + "_dig", diff).apply();
    }

    public void setUpdateFirstUse(int count) {
        this.prefs.edit().putBoolean("UpdateFirstUse" + count, false).apply();
    }

    public void setFirebaseToken(String token) {
        this.prefs.edit().putString("FcmToken", token).apply();
    }

    public String getFirebaseToken() {
        return this.prefs.getString("FcmToken", "");
    }

    public boolean isCalendarWidgetEnabled() {
        return this.prefs.getBoolean("CalendarWidgetEnabled", false);
    }

    /** The ad-free expiry, in server time. */
    public void setAdFreeTime(long expiry) {
        this.prefs.edit().putLong("_AdFree", expiry).apply();
    }

    public void setLatestVersion(int versionCode) {
        this.prefs.edit().putInt("LatestVersion", versionCode).apply();
    }

    public void setMustUpdateVersion(int versionCode) {
        this.prefs.edit().putInt("MustUpdateVersion", versionCode).apply();
    }

    public int getLaunchCount() {
        return this.prefs.getInt("a_t_u", 0);
    }

    /** The settings switch for news notifications. */
    public boolean showNotification() {
        return this.prefs.getBoolean("show_notif", true);
    }
}
