// Stand-in for Firebase Auth's test phone settings: the API keys whose apps skip app verification.
package s5;

public class mf {
  public static final q.h_2<String, Object> a = new q.h_2<>();
}
