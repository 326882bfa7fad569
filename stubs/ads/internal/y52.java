// Stand-in for a Mobile Ads value holder (minified): m the value.
package ads.internal;

public class y52 {
  public Object m;
}
