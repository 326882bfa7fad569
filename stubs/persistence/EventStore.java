// Stand-in for datatransport's SQLiteEventStore: the encoding of its stored payloads, a function
// run on its database, and a (key, value) metadata entry of an event.
package persistence;

public class EventStore {
  public static final app.encoding.DataEncoding ENCODING = new app.encoding.DataEncoding("proto");

  public interface Function {
    Object apply(Object input);
  }

  public record MetadataEntry(String key, String value) {}
}
