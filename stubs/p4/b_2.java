// Stand-in for the Credentials API's CredentialRequestResponse under its minified name.
package p4;

public class b_2 extends credentials.CredentialRequestResponse {}
