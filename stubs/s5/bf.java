// Stand-in for Firebase Auth's request callback: g the reply, h the error text.
package s5;

public interface bf {
  void g(Object reply);

  void h(String error);
}
