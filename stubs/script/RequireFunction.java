// Stand-in for the measurement script runtime's require(), which loads modules from the registry.
package script;

public class RequireFunction extends Function {
  public final registry.FunctionRegistry registry;

  public RequireFunction(registry.FunctionRegistry registry) {
    this.registry = registry;
  }
}
