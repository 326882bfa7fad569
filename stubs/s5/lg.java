// Stand-in for Firebase Auth's multi-factor enrollment entry: u uid, v display name, w phone
// number, x enrollment time.
package s5;

public class lg {
  public String u;
  public String v;
  public String w;
  public long x;
}
