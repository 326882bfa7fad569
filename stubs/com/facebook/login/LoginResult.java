// Stand-in for Facebook's LoginResult: the access token of a login.
package com.facebook.login;

public class LoginResult {
  public final Object accessToken;

  public LoginResult(Object accessToken) {
    this.accessToken = accessToken;
  }

  public Object getAccessToken() {
    return accessToken;
  }
}
