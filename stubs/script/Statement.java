// Stand-in for the measurement script runtime's statement.
package script;

public interface Statement {}
