// Stand-in for the SMS Retriever API's client implementation.
package o5;

public class g_2 implements v4.a_2.e_2 {
  public g_2(android.content.Context context, android.os.Looper looper, y4.c_2 settings, w4.d_2 callbacks, w4.j_2 failureListener) {}
}
