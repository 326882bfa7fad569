/*
 * Builds the connection client for that API descriptor, passing context, looper, settings and both
 * connection callbacks through and leaving options unused.
 */
package app.sms;

import android.content.Context;
import android.os.Looper;

import o5.g_2;

import w4.d_2;
import w4.j_2;

import y4.c_2;

public final class SmsRetrieverClientFactory
    extends v4.a_2.a_3<g_2, v4.a_2.c_2.c_3> {

  @Override
  public final v4.a_2.e_2 b(Context context, Looper looper, c_2 settings,
      v4.a_2.c_2 options, d_2 connectionCallbacks,
      j_2 connectionFailedListener) {
    return new g_2(context, looper, settings, connectionCallbacks,
        connectionFailedListener);
  }
}
