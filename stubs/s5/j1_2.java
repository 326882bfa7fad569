// Stand-in for Guava's Splitter.Strategy (shaded in Firebase Auth).
package s5;

import java.util.Iterator;

public interface j1_2 {
  Iterator a(k1_2 splitter, CharSequence text);
}
