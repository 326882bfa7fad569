// Stand-in for SafetyNet's client.
package z5;

public class f_2 extends v4.d_2<v4.a_2.c_2.c_3> {
  public f_2(android.content.Context context) {
    super(context, c_2.a, v4.a_2.c_2.l, v4.d_2.a_2.c);
  }
}
