// Stand-in for a Firebase components lambda (R8-merged, kind 3): hands the provider to the first
// DeferredHandler, then to the second.
package login;

public final class ChainedHandler<T> implements u9.a_2.a_3<T> {
  public final int kind;
  private final u9.a_2.a_3<T> first, second;

  public ChainedHandler(int kind, u9.a_2.a_3<T> first, u9.a_2.a_3<T> second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public void e(u9.b_2<T> provider) {
    first.e(provider);
    second.e(provider);
  }
}
