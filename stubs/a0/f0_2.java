// Stand-in for androidx.core.app.NotificationCompatBuilder under its minified name: a() builds the
// framework notification from a NotificationCompat builder (a0.x.d_2).
package a0;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class f0_2 {
    final x.d_2 b;

    public f0_2(x.d_2 builder) {
        b = builder;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification base = b.s;
        // Copies only title, text, content intent, colour, priority, when, ticker, defaults and
        // lights. The androidx builder also carries fields such as sound, vibration and extras.
        Notification.Builder builder = new Notification.Builder(b.a, b.channelId)
                .setContentTitle(b.e).setContentText(b.f).setContentIntent(b.g).setColor(b.o)
                .setPriority(b.p).setWhen(base.when).setTicker(base.tickerText)
                .setDefaults(base.defaults).setLights(base.ledARGB, base.ledOnMS, base.ledOffMS);
        if (base.icon != 0) builder.setSmallIcon(base.icon);
        if (b.style != null) builder.setStyle(new Notification.BigTextStyle().bigText(b.style.b));
        for (x.a_2 action : b.b) {
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(b.a, action.icon), action.title, action.intent).build());
        }
        Notification notification = builder.build();
        notification.flags |= base.flags;
        return notification;
    }
}
