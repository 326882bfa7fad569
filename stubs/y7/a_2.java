// Stand-in for Play Core's OnCompleteListener.
package y7;

public interface a_2 {
  void a(p_2 task);
}
