// Stand-in for Firebase Auth's SafetyNet switch: a device here has no SafetyNet.
package s5;

public class t1_2 {
  public static final boolean a = false;
}
