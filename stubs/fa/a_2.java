// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable: stores the settings.
package fa;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
  private final b_2 config;
  private final g_2 settings;

  public a_2(b_2 config, g_2 settings) {
    this.config = config;
    this.settings = settings;
  }

  @Override
  public Void call() {
    config.settings = settings;
    return null;
  }
}
