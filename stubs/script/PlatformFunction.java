// Stand-in for the measurement script runtime's internal.platform module.
package script;

public class PlatformFunction extends Function {}
