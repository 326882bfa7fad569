// Stand-in for an ExoPlayer span value with its tag.
package ads.internal;

public class TaggedEntry {
  public final EntryTag tag;

  public TaggedEntry(EntryTag tag) {
    this.tag = tag;
  }
}
