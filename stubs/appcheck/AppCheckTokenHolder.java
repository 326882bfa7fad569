// Stand-in for a Firebase holder of the App Check token provider, set once it is there.
package appcheck;

import appcheckinterop.AppCheckTokenProvider;
import java.util.concurrent.atomic.AtomicReference;

public class AppCheckTokenHolder {
  public final AtomicReference<AppCheckTokenProvider> tokenRef = new AtomicReference<>();
}
