// Stand-in for Kotlin's KClass (minified).
package cc;

public interface b_2 {}
