// Stand-in for Play Core's app-update service stub holder: u its version constant.
package t7;

public final class a0_2 {
  public static final int u = 0;
}
