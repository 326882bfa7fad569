// Stand-in for the Credentials API's CredentialRequest.
package p4;

public class a_2 {
  public a_2(int version, boolean passwordLoginSupported, String[] accountTypes, Object hintPickerConfig,
      Object credentialPickerConfig, boolean idTokenRequested, String serverClientId, String nonce, boolean requireUserMediation) {}
}
