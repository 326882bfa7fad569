package db;

import app.feed.AppComponent;
import app.feed.AppPreferences;

/** The app's invite link, the short dynamic link kept as appShareLink; refresh shows a new one. */
public class ShareLinkHelper {
    public final AppPreferences prefs = AppComponent.instance.prefs;
    public String shareLink = prefs.prefs.getString("appShareLink", "");

    /** Called once a new link is saved; a screen that shows the link overrides it. */
    public void refresh() {
    }
}
