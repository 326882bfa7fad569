// Stand-in for androidx.core.app.NotificationCompat under its minified name: a_2 = Action,
// c_2 = BigTextStyle (b the text), d_2 = Builder (a context, b actions, e title, f text,
// g content intent, o colour, p priority, s the base notification; static a limits a text,
// b = setAutoCancel, e = setStyle); a0.f0_2 builds the framework notification.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public class x {
    public static class a_2 {
        final int icon;
        final CharSequence title;
        final PendingIntent intent;

        public a_2(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }
    }

    public static class c_2 {
        public CharSequence b;
    }

    public static class d_2 {
        public final Context a;
        public final ArrayList<a_2> b = new ArrayList<>();
        public CharSequence e, f;
        public PendingIntent g;
        public int o, p;
        public final Notification s = new Notification();
        final String channelId;
        c_2 style;

        public d_2(Context context, String channelId) {
            a = context;
            this.channelId = channelId;
            s.when = System.currentTimeMillis();
        }

        public static CharSequence a(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public void b(boolean autoCancel) {
            s.flags = autoCancel ? s.flags | Notification.FLAG_AUTO_CANCEL : s.flags & ~Notification.FLAG_AUTO_CANCEL;
        }

        public void e(c_2 style) {
            this.style = style;
        }
    }
}
