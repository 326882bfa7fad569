// Stand-in for Firebase Remote Config's ConfigFetchHandler: j the backoff steps (minutes), g the
// fetch metadata; a_3 a fetch response.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
  public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
  public b_2 g;

  public static class a_3 {}
}
