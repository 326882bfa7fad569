// Stand-in for Kotlin's Function1 under the name kotlinx.coroutines' handlers use.
package functions;

public interface UnaryCallback<P, R> extends Function1<P, R> {}
