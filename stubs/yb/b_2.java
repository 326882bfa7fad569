// Stand-in for Kotlin's ClassBasedDeclarationContainer (minified): a gives the Java class.
package yb;

public interface b_2 {
  Class<?> a();
}
