// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable: the stand-in keeps no
// fetch interval, so applying the settings does nothing.
package fa;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
  public a_2(b_2 config, g_2 settings) {}

  @Override
  public Void call() {
    return null;
  }
}
