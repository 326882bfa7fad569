// Stand-in for datatransport's SQLiteEventStore: a function run on its database, and a (key, value)
// metadata entry of an event.
package persistence;

public class EventStore {
  public interface Function {
    Object apply(Object input);
  }

  public record MetadataEntry(String key, String value) {}
}
