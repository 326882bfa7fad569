/*
 * Abstract future type that joins BaseFuture's behaviour with the ValueFuture interface and adds
 * no members.
 */
package ads.internal;

public abstract class ListenableValueFuture<V> extends BaseFuture<V> implements ValueFuture<V> {}
