/*
 * Handles window insets for a ViewPager. After g0_2.t processes them, it offers the same insets to
 * each page with g0_2.b and passes the smallest value any page reported on each side to
 * modifiedInsets.f. tempRect is reused across calls instead of allocating a Rect each time.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import m0.g0_2;
import m0.h1_2;
import m0.v_2;

public final class ViewPagerInsetsListener implements v_2 {
    public final ViewPager viewPager;
    public final Rect tempRect;

    @Override
    public final h1_2 a(View view, h1_2 insets) {
        h1_2 modifiedInsets = g0_2.t(view, insets);
        // When modifiedInsets.a.m() is true, the insets are returned at once and the children are
        // not visited.
        if (modifiedInsets.a.m()) {
            return modifiedInsets;
        }
        // Seeding with the pager's own values means the result never exceeds them, and with no
        // children they pass through. For example, a bottom of 48 with pages returning 48 and 0
        // yields 0.
        Rect minimumInsets = this.tempRect;
        minimumInsets.left = modifiedInsets.b();
        minimumInsets.top = modifiedInsets.d();
        minimumInsets.right = modifiedInsets.c();
        minimumInsets.bottom = modifiedInsets.a();
        for (int i = 0, count = viewPager.getChildCount(); i < count; ++i) {
            h1_2 childInsets = g0_2.b(viewPager.getChildAt(i), modifiedInsets);
            minimumInsets.left = Math.min(childInsets.b(), minimumInsets.left);
            minimumInsets.top = Math.min(childInsets.d(), minimumInsets.top);
            minimumInsets.right = Math.min(childInsets.c(), minimumInsets.right);
            minimumInsets.bottom = Math.min(childInsets.a(), minimumInsets.bottom);
        }
        return modifiedInsets.f(
                minimumInsets.left,
                minimumInsets.top,
                minimumInsets.right,
                minimumInsets.bottom
        );
    }

    public ViewPagerInsetsListener(ViewPager pager) {
        this.viewPager = pager;
        this.tempRect = new Rect();
    }

}
