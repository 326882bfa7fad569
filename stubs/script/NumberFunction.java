// Stand-in for the measurement script runtime's number value.
package script;

public class NumberFunction extends Function {
  public final double value;

  public NumberFunction(double value) {
    this.value = value;
  }
}
