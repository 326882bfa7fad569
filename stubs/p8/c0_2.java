// Stand-in for Firebase Auth's app check result (attestation, reCAPTCHA token).
package p8;

public class c0_2 {
  public c0_2(String attestation, String recaptchaToken) {}
}
