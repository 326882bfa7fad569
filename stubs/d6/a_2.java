// Stand-in for Play services Tasks' Continuation, minified name.
package d6;

public interface a_2 {
  Object i(i_2 task);
}
