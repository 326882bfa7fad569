// Stand-in for a Google datatransport step (minified): l runs it and gives its result.
package t3;

public interface c_2 {
  Object l();
}
