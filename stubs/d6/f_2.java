// Stand-in for Play services Tasks' OnSuccessListener, minified name.
package d6;

public interface f_2 {
  void c(Object result);
}
