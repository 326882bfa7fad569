// Stand-in for Firebase components' Provider under this name too (see InstanceProvider).
package app.inject;

public interface ValueProvider<T> extends InstanceProvider<T> {}
