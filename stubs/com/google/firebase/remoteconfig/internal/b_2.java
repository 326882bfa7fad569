// Stand-in for Firebase Remote Config's ConfigMetadataClient: a its preferences, b their lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
  public SharedPreferences a;
  public final Object b = new Object();
}
