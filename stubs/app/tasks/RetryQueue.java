// Stand-in for Play services TaskCompletionSource under the app.tasks name (see d6.j_2).
package app.tasks;

public class RetryQueue<T> extends d6.j_2<T> {}
