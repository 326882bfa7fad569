// Stand-in for Play services' Gservices observer: a change in the provider invalidates the cache.
package app.settings;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
  public SettingsObserver() {
    super(null);
  }

  @Override
  public void onChange(boolean selfChange) {
    SettingsCache.invalidated.set(true);
  }
}
