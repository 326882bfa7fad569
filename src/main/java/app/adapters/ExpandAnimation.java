/*
 * Grows a view's layout height from zero toward targetHeight as the animation runs, ending on
 * WRAP_CONTENT.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Calculate the new height based on animation progress
        int newHeight;

        // At the end the height becomes WRAP_CONTENT, so the view sizes to its content rather than
        // staying fixed at targetHeight. Before that, e.g. targetHeight 300 at progress 0.5 gives
        // 150.
        if (interpolatedTime == 1.0f) {
                newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        } else {
              newHeight = (int) (targetHeight * interpolatedTime);
        }
        // Update layout params
        view.getLayoutParams().height = newHeight;
        // Request a new layout pass
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
