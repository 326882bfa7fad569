// Stand-in for androidx.appcompat.app.ActionBar under its minified name, on the framework action
// bar: m = setDisplayHomeAsUpEnabled, r/s = setTitle, p = setIcon.
package f;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a_2 {
    final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void r(int resId) {
        bar.setTitle(resId);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void s(CharSequence title) {
        bar.setTitle(title);
    }

    public void p(Drawable icon) {
        bar.setIcon(icon);
    }
}
