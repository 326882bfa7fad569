// Stand-in for an outlined framework call (AppCompat's API-26 helper under a minified name):
// b = AppWidgetManager.requestPinAppWidget.
package androidx.appcompat.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

public class s0_2 {
    public static boolean b(AppWidgetManager manager, ComponentName provider, PendingIntent successCallback) {
        return manager.requestPinAppWidget(provider, null, successCallback);
    }
}
