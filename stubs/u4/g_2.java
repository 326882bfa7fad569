// Stand-in for Play services' GooglePlayServicesNotAvailableException.
package u4;

public class g_2 extends Exception {}
