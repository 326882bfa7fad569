// Stand-in for Firebase components' Provider (also u9.b_2, components.Provider).
package app.inject;

public interface InstanceProvider<T> {
  T get();
}
