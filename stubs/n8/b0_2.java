// Stand-in for Firebase Auth's PhoneMultiFactorInfo (enrollment time, display name, phone number, uid).
package n8;

public class b0_2 {
  public b0_2(long time, String displayName, String phoneNumber, String uid) {}
}
