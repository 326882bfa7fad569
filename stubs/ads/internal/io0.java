// Stand-in for a Mobile Ads function (minified); its apply is onUpdateReceived or b_5 by implementer, either name reaches it.
package ads.internal;

public interface io0 {
  default Object onUpdateReceived(Object value) {
    return b_5(value);
  }

  default Object b_5(Object value) {
    return onUpdateReceived(value);
  }
}
