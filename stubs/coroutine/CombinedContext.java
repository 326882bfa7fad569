// Stand-in for Kotlin's CombinedContext: an element on top of the rest of a context (arguments in
// the order CombineContexts passes them: element, then the rest).
package coroutine;

import functions.Function2;

public final class CombinedContext implements CoroutineContext {
  private final Element element;
  private final CoroutineContext left;

  public CombinedContext(Element element, CoroutineContext left) {
    this.element = element;
    this.left = left;
  }

  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    return operation.invoke(left.fold(initial, operation), element);
  }

  public <E extends Element> E get(Key<E> key) {
    E e = element.get(key);
    return e != null ? e : left.get(key);
  }

  public CoroutineContext minusKey(Key<?> key) {
    if (element.get(key) != null) return left;
    CoroutineContext rest = left.minusKey(key);
    return rest == left ? this : rest == EmptyContext.INSTANCE ? element : new CombinedContext(element, rest);
  }
}
