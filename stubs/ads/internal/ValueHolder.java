// Stand-in for Mobile Ads' merged value holder: holds one value.
package ads.internal;

public class ValueHolder {
  public Object value;
}
