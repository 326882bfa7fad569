// Stand-in for a Firebase Auth API call: r its completion, s its request, b its reply callback.
package s5;

public class bd {
  public h4_2 r;
  public Object s;
  public Object b;
}
