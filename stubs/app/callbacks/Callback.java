// Stand-in for a Play services callback interface that app.bridge.ResultConverter also serves; no
// member of it is called.
package app.callbacks;

public interface Callback {}
