// Stand-in for the measurement script runtime's evaluator: an Invocable is invoked in the scope, any other value is its own value.
package script;

public class Evaluator {
  public Value evaluate(media.Scope scope, Value value) {
    return value instanceof Invocable i ? i.invoke(scope) : value;
  }
}
