// Stand-in for Play services' Logger.
package b5;

public class a_2 {
  public a_2(String tag) {}
}
