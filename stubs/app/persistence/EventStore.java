// Stand-in for datatransport's SQLiteEventStore under the app.persistence name (see
// persistence.EventStore); Mapper is its Function.
package app.persistence;

public class EventStore extends persistence.EventStore {
  public interface Mapper extends Function {}
}
