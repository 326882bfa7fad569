// Stand-in for the Credentials API's CredentialRequestResponse: result is a CredentialRequestResult.
package credentials;

public class CredentialRequestResponse extends com.google.android.gms.common.api.Response {}
