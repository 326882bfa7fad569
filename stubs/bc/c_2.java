// Stand-in for Kotlin's IntRange under its minified name: v = last.
package bc;

public class c_2 {
  public final int first, v;

  public c_2(int first, int last) {
    this.first = first;
    v = last;
  }
}
