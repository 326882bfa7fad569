// Stand-in for Firebase's Component under its minified name: a(Class) starts a builder (a_2) whose
// d is the instantiation kind and e the factory; a(dependency) adds a dependency, b() builds.
package q8;

import app.di.n_2;
import java.util.ArrayList;
import java.util.List;

public class b_2<T> {
  public final Class<T> type;
  public final List<n_2> dependencies;
  public final int kind;
  public final e_2 factory;

  b_2(a_2<T> builder) {
    type = builder.type;
    dependencies = builder.dependencies;
    kind = builder.d;
    factory = builder.e;
  }

  public static <T> a_2<T> a(Class<T> type) {
    return new a_2<>(type);
  }

  public static class a_2<T> {
    final Class<T> type;
    final List<n_2> dependencies = new ArrayList<>();
    public int d;
    public e_2 e;

    a_2(Class<T> type) {
      this.type = type;
    }

    public a_2<T> a(n_2 dependency) {
      dependencies.add(dependency);
      return this;
    }

    public b_2<T> b() {
      if (e == null) throw new IllegalStateException("Missing required property: factory.");
      return new b_2<>(this);
    }
  }
}
