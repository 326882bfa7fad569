// Stand-in for androidx.core.app.NotificationCompat: the work is in a0.x, its minified name.
package androidx.core.app;

import android.app.PendingIntent;

public class NotificationCompat extends a0.x {
    public static class Action extends a_2 {
        public Action(int icon, CharSequence title, PendingIntent intent) {
            super(icon, title, intent);
        }
    }
}
