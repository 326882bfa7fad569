// Stand-in for Firebase Dynamic Links' DynamicLinkData: v is the deep link.
package i9;

public class a_2 {
  public final String v;

  public a_2(String deepLink) {
    v = deepLink;
  }
}
