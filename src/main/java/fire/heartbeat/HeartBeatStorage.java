/*
 * Persists, per key, the last heart-beat time in private shared preferences, and tells callers
 * whether a timestamp starts a new day for that key.
 */
package fire.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {
    public static HeartBeatStorage instance = null;
    /**
     * The pattern has no time fields, so two instants format the same exactly when they share day,
     * month, year and zone label in the default time zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
    public final SharedPreferences prefs;

    // records the time and returns true unless the key was already stored for the same day
    public final synchronized boolean recordHeartBeat(String str, long j) {
        if (this.prefs.contains(str)) {
            long j2 = this.prefs.getLong(str, -1);
            Date date = new Date(j2);
            Date date2 = new Date(j);
            DateFormat format = dateFormat;
            // For example, 09:00 and 21:00 on the same day match, so nothing is written; a time on
            // the next day differs and overwrites the stored value.
            if (format.format(date).equals(format.format(date2))) {
                return false;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
        return true;
    }

    public HeartBeatStorage(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }
}
