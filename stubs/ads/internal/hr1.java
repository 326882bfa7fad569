// Stand-in for Mobile Ads' listenable future (minified).
package ads.internal;

public class hr1<V> extends java.util.concurrent.CompletableFuture<V> {}
