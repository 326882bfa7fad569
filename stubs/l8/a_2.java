// Stand-in for Firebase Installations' token result (minified): a the token.
package l8;

public interface a_2 {
  String a();
}
