// Stand-in for androidx.core.view.WindowInsetsCompat under its minified name, on the framework
// WindowInsets: b/d/c/a = system window inset left/top/right/bottom, f = replace them,
// a.m() = isConsumed.
package m0;

import android.view.WindowInsets;

@SuppressWarnings("deprecation")
public class h1_2 {
    public final Impl a;

    public h1_2(WindowInsets insets) {
        a = new Impl(insets);
    }

    /**
     * Impl here is one concrete wrapper over the framework insets, unlike androidx, which picks an
     * Impl subclass by API level.
     */
    public static class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean m() {
            return insets.isConsumed();
        }
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    public h1_2 f(int left, int top, int right, int bottom) {
        return new h1_2(a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
