// Stand-in for Mobile Ads' merged value holder (its kind picks the use): holds one value.
package ads.internal;

public class ValueHolder {
  public final int kind;
  public Object value;

  public ValueHolder(int kind) {
    this.kind = kind;
  }
}
