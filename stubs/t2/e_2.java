// Stand-in for FirebaseUI's InvisibleActivityBase: Z(data, resultCode) finishes with that result.
package t2;

public class e_2 extends c_2 {
  public void Z(android.content.Intent data, int resultCode) {
    setResult(resultCode, data);
    finish();
  }
}
