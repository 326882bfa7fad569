/*
 * Returns whatever the holder stores at the moment get is called, cast to BoundValue and passed
 * through Checks.checkPresent.
 */
package ads.internal;

public final class BoundValueProvider implements BindingProvider {
  public final ValueHolder source;

  public BoundValueProvider(ValueHolder holder) {
    this.source = holder;
  }

  @Override
  public final Object get() {
	BoundValue bb = (BoundValue) this.source.value;
    Checks.checkPresent(bb);
    return (BoundValue) bb;
  }
}
