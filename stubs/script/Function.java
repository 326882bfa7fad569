// Stand-in for the measurement script runtime's function value.
package script;

public abstract class Function extends Value {}
