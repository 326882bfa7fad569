// Stand-in for Facebook's LoginManager: Facebook login is not available on this device, so a login
// reports an error to the registered callbacks.
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {
  private static final LoginManager instance = new LoginManager();
  private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

  public static LoginManager getInstance() {
    return instance;
  }

  public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
    callbacks.put(manager, callback);
  }

  public void unregisterCallback(CallbackManager manager) {
    callbacks.remove(manager);
  }

  public void logInWithReadPermissions(android.app.Activity activity, Collection<String> permissions) {
    for (FacebookCallback<LoginResult> c : callbacks.values().toArray(new FacebookCallback[0])) {
      c.onError(new FacebookException("Facebook login is not available"));
    }
  }
}
