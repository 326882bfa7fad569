// Stand-in for Facebook's WebDialog (no dialogs here, so the theme is not kept).
package com.facebook;

public class WebDialog {
  public static void setWebDialogTheme(int themeId) {}
}
