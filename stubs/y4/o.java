// Stand-in for Play services' Objects: a equal; a_2 the toString helper (a(value, name) adds a field).
package y4;

import java.util.Objects;

public class o {
  public static boolean a(Object x, Object y) {
    return Objects.equals(x, y);
  }

  public static class a_2 {
    private final StringBuilder text;
    private String separator = "";

    public a_2(Object instance) {
      text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public a_2 a(Object value, String name) {
      text.append(separator).append(name).append('=').append(value);
      separator = ", ";
      return this;
    }

    @Override
    public String toString() {
      return text + "}";
    }
  }
}
