// Stand-in for Play Core's app-update component (minified): a provides the AppUpdateManager.
package n7;

public class e_2 {
  public final j_2 a;

  public e_2(j_2 contextModule) {
    a = new j_2(1, new b_2());
  }
}
