// Stand-in for gRPC's Metadata: header keys, named in lower case from the characters gRPC allows.
package rpc;

import java.util.BitSet;
import java.util.Locale;

public final class HeaderMetadata {
  public static class Key<T> {
    static final BitSet VALID_CHARS = new BitSet(128);
    public final String name;

    static {
      VALID_CHARS.set('0', '9' + 1);
      VALID_CHARS.set('a', 'z' + 1);
      VALID_CHARS.set('-');
      VALID_CHARS.set('_');
      VALID_CHARS.set('.');
    }

    /**
     * Unlike gRPC, which rejects an empty key name, this stub accepts one.
     */
    Key(String name) {
      this.name = name.toLowerCase(Locale.ROOT);
      for (char c : this.name.toCharArray())
        if (!VALID_CHARS.get(c)) throw new IllegalArgumentException("Invalid character '" + c + "' in key name '" + name + "'");
    }
  }

  public static final class StringKey<T> extends Key<T> {
    public StringKey(String name) {
      super(name);
    }
  }
}
