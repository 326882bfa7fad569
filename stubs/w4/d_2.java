// Stand-in for Play services' ConnectionCallbacks.
package w4;

public interface d_2 {}
