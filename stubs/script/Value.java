// Stand-in for the measurement script runtime's value.
package script;

public class Value {
  public static final Value UNDEFINED = new Value();
}
