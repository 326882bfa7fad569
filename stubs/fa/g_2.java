// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings; a_2 its Builder (a: minimum fetch interval, seconds).
package fa;

public class g_2 {
  public g_2(a_2 builder) {}

  public static class a_2 {
    public long a;
  }
}
