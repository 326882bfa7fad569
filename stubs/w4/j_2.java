// Stand-in for Play services' OnConnectionFailedListener.
package w4;

public interface j_2 {}
