// Stand-in for androidx.drawerlayout.widget.DrawerLayout: the first child is the content, a child
// with a start/end layout_gravity is a drawer, shown over the content while open; a touch outside
// an open drawer closes it. N = the drawer listeners (made by the caller when null),
// m() = is the drawer open, c(animate) = close the drawers.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawers open and close at once, with no swipe, scrim or animation, unlike DrawerLayout.
 */
public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> N;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) child.setVisibility(GONE);
    }

    View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childSide = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if (isDrawer(child) && (childSide & Gravity.HORIZONTAL_GRAVITY_MASK) == side) return child;
        }
        return null;
    }

    void show(View drawer, boolean open) {
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (open) drawer.bringToFront();
        if (N == null) return;
        for (DrawerListener listener : new ArrayList<>(N)) {
            // Listeners get only the end offsets 0 and 1, not the intermediate slide values
            // DrawerLayout reports.
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) listener.onDrawerOpened(drawer);
            else listener.onDrawerClosed(drawer);
        }
    }

    public void openDrawer(int gravity) {
        show(findDrawer(gravity), true);
    }

    public void closeDrawer(int gravity) {
        show(findDrawer(gravity), false);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public boolean m() {
        return isDrawerOpen(Gravity.START);
    }

    /**
     * The animate flag is ignored in this stub; drawers are simply hidden.
     */
    public void c(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) show(getChildAt(i), false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isDrawer(child) && child.getVisibility() == VISIBLE
                        && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    c(true);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
