// Stand-in for a Play services measurement interface (minified, R8-merged): zza gives a flag value,
// a maps an int.
package y5;

public interface k2_2 {
  Object zza();

  int a(int value);
}
