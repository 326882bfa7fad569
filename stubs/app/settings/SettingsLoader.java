// Stand-in for a Play services Gservices value loader: the context whose resolver it reads.
package app.settings;

public class SettingsLoader {
  public final android.content.Context context;

  public SettingsLoader(android.content.Context context) {
    this.context = context;
  }
}
