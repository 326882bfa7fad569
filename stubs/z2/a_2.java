// Stand-in for FirebaseUI's BucketedTextChangeListener: a_3 the callback it reports to.
package z2;

public class a_2 {
  public interface a_3 {}
}
