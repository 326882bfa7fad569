// Stand-in for the YouTube Player API's thumbnail loader: a() is true while not released, which
// nothing does here; b hears loaded thumbnails.
package a8;

public abstract class a_2 implements z7.c_2 {
  public z7.c_2.a_2 b;
  public boolean a() {
    return true;
  }
}
