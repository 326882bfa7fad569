// Stand-in for Kotlin's Function0 under its minified name: a = invoke.
package xb;

public interface a_2<R> {
  R a();
}
