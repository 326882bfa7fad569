// Stand-in for Play Core's app-update component provider (minified): zza_2() gives its value.
package n7;

public class j_2 {
  public final int kind;
  private final Object value;

  public j_2(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  public Object zza_2() {
    return value;
  }
}
