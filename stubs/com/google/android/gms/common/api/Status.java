// Stand-in for Play services' Status: a status code (v; 0 or less is success), its message and an
// optional resolution. z is SUCCESS, B INTERNAL_ERROR.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {
  public static final Status z = new Status(0, null);
  public static final Status B = new Status(8, null);
  public final int statusCode;
  public final int v;
  public final String message;
  public final PendingIntent resolution;

  public Status(int statusCode, String message) {
    this(statusCode, message, null);
  }

  public Status(int statusCode, String message, PendingIntent resolution) {
    this.statusCode = v = statusCode;
    this.message = message;
    this.resolution = resolution;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(statusCode);
    out.writeString(message);
    out.writeParcelable(resolution, flags);
  }
}
