// Stand-in for Play services' Auth: c the Credentials API.
package o4;

public class a_2 {
  public static final n5.n_2 c = new n5.n_2();
}
