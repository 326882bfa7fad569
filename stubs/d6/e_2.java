// Stand-in for Play services Tasks' OnFailureListener, minified name.
package d6;

public interface e_2 {
  void d(Exception e);
}
