// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: a is the link data.
package h9;

public class b_2 {
  public final i9.a_2 a;

  public b_2(i9.a_2 data) {
    a = data;
  }
}
