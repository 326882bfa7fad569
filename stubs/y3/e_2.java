// Stand-in for Google Mobile Ads' AdRequest; a_2 its Builder.
package y3;

public class e_2 {
  public e_2(a_2 builder) {}

  public static class a_2 {}
}
