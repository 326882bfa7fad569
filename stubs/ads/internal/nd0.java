// Stand-in for a Mobile Ads merged callback (minified; the kind picks its use).
package ads.internal;

public class nd0 {
  public final int kind;

  public nd0(int kind) {
    this.kind = kind;
  }
}
