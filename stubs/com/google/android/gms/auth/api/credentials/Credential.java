// Stand-in for the Credentials API's Credential: id is the account's email or phone number.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import java.util.List;

public class Credential {
  public final String id;

  public Credential(String id, String name, Uri profilePictureUri, List<?> idTokens, String password,
      String accountType, String givenName, String familyName) {
    this.id = id;
  }
}
