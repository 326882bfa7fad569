// Stand-in for Firebase Messaging's request deduplicator (minified); a_2 is a pending token request.
package w8;

public class j0_2 {
  public interface a_2 {}
}
