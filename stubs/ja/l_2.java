// Stand-in for Gson's ObjectConstructor (minified): h constructs.
package ja;

public interface l_2 {
  Object h();
}
