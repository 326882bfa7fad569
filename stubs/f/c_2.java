// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle under its minified name: the toolbar's
// navigation button shows a drawer icon (the slider) and opens or closes the drawer, or, with the
// indicator turned off, shows d and calls h. Fields: a toolbar delegate (d() = its original
// icon), b drawer layout, c slider, d home-as-up icon, e indicator enabled, f_4/g open/close
// descriptions. Methods: e(icon, description) sets the button, f(enabled), g(position).
package f;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final Slider c;
    public Drawable d;
    public boolean e = true;
    public int f_4, g;
    public View.OnClickListener h;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        c = new Slider(toolbar.getContext());
        d = a.d();
        toolbar.setNavigationOnClickListener(v -> {
            if (!e) {
                if (h != null) h.onClick(v);
            } else if (b.m()) {
                b.closeDrawer(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    /** The toolbar side of the toggle (ToolbarCompatDelegate). */
    public static class Delegate {
        final Toolbar toolbar;
        final Drawable upIndicator;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
            upIndicator = toolbar.getNavigationIcon();
        }

        public Drawable d() {
            return upIndicator;
        }
    }

    public void e(Drawable icon, int contentDescriptionRes) {
        a.toolbar.setNavigationIcon(icon);
        a.toolbar.setNavigationContentDescription(contentDescriptionRes);
    }

    public void f(boolean enabled) {
        if (enabled == e) return;
        if (enabled) e(c, b.m() ? g : f_4);
        else e(d, 0);
        e = enabled;
    }

    public void g(float position) {
        c.progress = position;
        c.invalidateSelf();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        g(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        g(1f);
        if (e) a.toolbar.setNavigationContentDescription(g);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        g(0f);
        if (e) a.toolbar.setNavigationContentDescription(f_4);
    }

    /** The drawer icon (DrawerArrowDrawable): three bars that narrow as the drawer opens. */
    public static class Slider extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int size;
        float progress;

        Slider(Context context) {
            TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
            paint.setColor(colors.getColor(0, 0xFF757575));
            colors.recycle();
            size = Math.round(24 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeWidth(size / 12f);
        }

        @Override
        public void draw(Canvas canvas) {
            float unit = size / 24f, inset = 3 * unit + progress * 4 * unit;
            for (int bar = 0; bar < 3; bar++) {
                float y = (6 + 6 * bar) * unit;
                canvas.drawLine(inset, y, size - 3 * unit, y, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
