// Stand-in for Play services' ClientSettings.
package y4;

public class c_2 {}
