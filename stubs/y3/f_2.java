// Stand-in for Google Mobile Ads' AdSize: h a banner, i a medium rectangle (dp).
package y3;

public final class f_2 {
  public static final f_2 h = new f_2(320, 50);
  public static final f_2 i = new f_2(300, 250);
  public final int width;
  public final int height;

  public f_2(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
