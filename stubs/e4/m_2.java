// Stand-in for a Mobile Ads overlay holder (minified): x its callback.
package e4;

public class m_2 {
  public ads.internal.rb0 x;
}
