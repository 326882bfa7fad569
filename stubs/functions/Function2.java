// Stand-in for Kotlin's kotlin.jvm.functions.Function2.
package functions;

public interface Function2<P1, P2, R> {
  R invoke(P1 p1, P2 p2);
}
