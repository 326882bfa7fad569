// Stand-in for the Credentials API's CredentialRequestResult.
package credentials;

public interface CredentialRequestResult {
  com.google.android.gms.auth.api.credentials.Credential getCredential();
}
