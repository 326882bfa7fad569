// Stand-in for Dagger's InstanceFactory: provides the value it was made with.
package inject;

public final class ValueProvider implements Provider {
  private final Object value;

  public ValueProvider(Object value) {
    this.value = value;
  }

  public Object get() {
    return value;
  }
}
