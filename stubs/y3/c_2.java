// Stand-in for Google Mobile Ads' AdListener: f onAdLoaded, d onAdFailedToLoad.
package y3;

public abstract class c_2 {
  public void f() {}

  public void d(j_2 error) {}
}
