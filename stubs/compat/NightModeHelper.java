// Stand-in for AppCompatDelegate.setDefaultNightMode under a de-obfuscated name (the work is f.o.w).
package compat;

public class NightModeHelper {
    public static void setDefaultNightMode(int mode) {
        f.o.w(mode);
    }
}
