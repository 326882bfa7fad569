// Stand-in for the measurement script runtime's scope: names defined on it, forks that see it.
package media;

import java.util.HashMap;
import java.util.Map;
import script.Evaluator;
import script.Value;

public class Scope {
  public final Scope parent;
  public final Evaluator evaluator;
  private final Map<String, Value> values = new HashMap<>();

  public Scope(Scope parent, Evaluator evaluator) {
    this.parent = parent;
    this.evaluator = evaluator;
  }

  public Scope fork() {
    return new Scope(this, evaluator);
  }

  public void define(String name, Value value) {
    values.put(name, value);
  }
}
