// Stand-in for Play services Tasks' OnCompleteListener, minified name.
package d6;

public interface d_2 {
  void a(i_2 task);
}
