// Stand-in for Firebase Auth's PhoneAuthCredential: signs in the account of a phone number.
package n8;

public class y_2 extends app.identity.Credential {
  public y_2(String phoneNumber) {
    super("phone", phoneNumber);
  }
}
