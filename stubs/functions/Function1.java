// Stand-in for Kotlin's kotlin.jvm.functions.Function1.
package functions;

public interface Function1<P, R> {
  R invoke(P p);
}
