// Stand-in for Firebase's ComponentFactory (also q8.e_2): makes a component's instance.
package app.di;

public interface InstanceFactory {
  Object create(DependencyContainer container);
}
