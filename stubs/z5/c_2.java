// Stand-in for SafetyNet: a its API.
package z5;

public class c_2 {
  public static final v4.a_2<v4.a_2.c_2.c_3> a = new v4.a_2<>("SafetyNet.API", null, new v4.a_2.f_2<>());
}
