// Stand-in for Facebook's CallbackManager: routes activity results to Facebook login (which has
// none here, see LoginManager).
package com.facebook;

public interface CallbackManager {
  boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data);

  class Factory {
    public static CallbackManager create() {
      return (requestCode, resultCode, data) -> false;
    }
  }
}
