// Stand-in for Firebase components' Provider under its minified name (see app.inject.InstanceProvider).
package u9;

public interface b_2<T> extends app.inject.InstanceProvider<T> {}
