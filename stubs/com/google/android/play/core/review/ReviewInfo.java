// Stand-in for Play Core's ReviewInfo: a() the confirmation intent, b() true when the flow shows
// nothing and completes at once, which is always the case here.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
  public PendingIntent a() {
    return null;
  }

  public boolean b() {
    return true;
  }
}
