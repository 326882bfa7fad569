// Stand-in for Guava's Splitter (shaded in Firebase Auth): the separator it splits on.
package s5;

public class k1_2 {
  public final String separator;

  public k1_2(String separator) {
    this.separator = separator;
  }
}
