// Stand-in for Google Sign-In's common helpers: a its logger.
package s4;

public class m_2 {
  public static final b5.a_2 a = new b5.a_2("GoogleSignInCommon");
}
