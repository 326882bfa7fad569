// Stand-in for Firebase Auth's PhoneAuthProvider.ForceResendingToken.
package n8;

public class z {}
