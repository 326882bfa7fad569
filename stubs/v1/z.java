// Stand-in for an AndroidX Core compat implementation (minified).
package v1;

public class z {}
