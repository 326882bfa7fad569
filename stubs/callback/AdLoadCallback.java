// Stand-in for Google Mobile Ads' AdLoadCallback: hears a full-screen ad's load result.
package callback;

public abstract class AdLoadCallback<T> {
  public void onAdLoaded(T ad) {}

  public void onAdFailedToLoad(y3.j_2 error) {}
}
