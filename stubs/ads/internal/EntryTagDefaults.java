// Stand-in for an ExoPlayer span default.
package ads.internal;

public final class EntryTagDefaults {
  public static int value;
}
