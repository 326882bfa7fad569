/*
 * Shrinks a view's layout height from targetHeight toward zero as the animation runs, then hides
 * the view.
 */
package app.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public CollapseAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;

    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: with targetHeight 200 at progress 0.25, the height is 200 - 50 = 150. At
        // exactly 1 the view is set GONE instead of being given height 0.
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = targetHeight - (int) (targetHeight *
                    interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

}
