// Stand-in for the measurement script runtime's registry of modules require() loads, by name.
package registry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class FunctionRegistry {
  public final int kind;
  public final Map<String, Callable<?>> entries = new HashMap<>();

  public FunctionRegistry(int kind) {
    this.kind = kind;
  }
}
