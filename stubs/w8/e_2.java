// Stand-in for a Firebase Messaging token callback (minified): a hears the token.
package w8;

public interface e_2 {
  void a(String token);
}
