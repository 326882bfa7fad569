// Stand-in for an ExoPlayer span's tag.
package ads.internal;

public interface EntryTag {}
