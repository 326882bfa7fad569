// Stand-in for Guava's Splitter iterator (shaded in Firebase Auth): the parts of a text between
// its splitter's separators.
package s5;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

public class qh implements Iterator<String> {
  private final Iterator<String> parts;

  public qh(k1_2 splitter, CharSequence text) {
    parts = Arrays.asList(text.toString().split(Pattern.quote(splitter.separator), -1)).iterator();
  }

  @Override
  public boolean hasNext() {
    return parts.hasNext();
  }

  @Override
  public String next() {
    return parts.next();
  }
}
