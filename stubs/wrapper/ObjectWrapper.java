// Stand-in for Play services' IObjectWrapper: an object handed across a binder.
package wrapper;

public interface ObjectWrapper extends android.os.IInterface {}
