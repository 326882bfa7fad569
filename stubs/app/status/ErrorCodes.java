// Stand-in for FirebaseUI's FirebaseAuthError: parse gives an error code's number (its place in
// the list, from 1; 11 is ERROR_USER_DISABLED), IllegalArgumentException for an unknown code.
package app.status;

import java.util.List;

public class ErrorCodes {
  private static final List<String> CODES = List.of("ERROR_INVALID_CUSTOM_TOKEN", "ERROR_CUSTOM_TOKEN_MISMATCH",
      "ERROR_INVALID_CREDENTIAL", "ERROR_INVALID_EMAIL", "ERROR_WRONG_PASSWORD", "ERROR_USER_MISMATCH",
      "ERROR_REQUIRES_RECENT_LOGIN", "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", "ERROR_EMAIL_ALREADY_IN_USE",
      "ERROR_CREDENTIAL_ALREADY_IN_USE", "ERROR_USER_DISABLED", "ERROR_USER_TOKEN_EXPIRED", "ERROR_USER_NOT_FOUND");

  public static int parse(String errorCode) {
    int i = CODES.indexOf(errorCode);
    if (i < 0) throw new IllegalArgumentException("Unknown error code: " + errorCode);
    return i + 1;
  }
}
