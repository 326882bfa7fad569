// Stand-in for the measurement script runtime's callable value: invoking it in a scope gives its value.
package script;

public interface Invocable {
  Value invoke(media.Scope scope);
}
