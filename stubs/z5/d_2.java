// Stand-in for SafetyNet's AttestationResponse.
package z5;

public class d_2 extends com.google.android.gms.common.api.Response {}
