/*
 * Indeterminate horizontal progress bar 8dp tall. A front ImageView holding a bar drawable grows
 * horizontally from scale 0 to 1 over duration; then its drawable is copied to the background view
 * and it snaps back to 0 with a new bar drawable, so each bar sweeps over the previous one.
 * slideInStep and fadeOutStep call each other through withEndAction and stop once the view is not
 * VISIBLE. When this view itself changes visibility and is visible, the background is cleared to
 * transparent and the sweep restarts.
 */
package com.zenrovik.android.addiszena.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import helpers.DrawableFactory;

public class GkaProgressHor extends FrameLayout {

    public Runnable slideInStep, fadeOutStep;

    public ImageView imageView, backgroundView;

    public int width, height;

    public FrameLayout.LayoutParams layoutParams;

    public DrawableFactory drawableFactory;
    public long duration;

    public GkaProgressHor(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
        duration = 1000;

        // Replaces the WRAP_CONTENT set above, so both children are 8dp tall across the full
        // width.
        height = DrawableFactory.dpToPx(getContext(), 8);

        slideInStep = new Runnable() {
            @Override
            public void run() {
                if(getVisibility() == VISIBLE) {
                    // Each sweep asks the factory for a new bar drawable before growing.
                    imageView.setImageDrawable(drawableFactory.createBarDrawable(getContext()));
                    imageView.animate().scaleX(1).setDuration(duration)
                            .withEndAction(fadeOutStep).start();
                }
            }
        };

        fadeOutStep = new Runnable() {
            @Override
            public void run() {
                if(getVisibility() == VISIBLE) {
                    // The finished bar stays visible behind the front view while the next one
                    // grows over it.
                    backgroundView.setImageDrawable(imageView.getDrawable());
                    // Zero duration makes the collapse immediate, and its end action starts the
                    // next sweep.
                    imageView.animate().scaleX(0).setDuration(0).withEndAction(slideInStep).start();
                }
            }
        };

        drawableFactory = new DrawableFactory();

        imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawableFactory.createBarDrawable(getContext()));

        backgroundView = new ImageView(getContext());

        layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;

        addView(backgroundView, layoutParams);
        addView(imageView, layoutParams);

        // The front view is collapsed before the first sweep so it grows from zero; with the
        // default centered pivot it widens from the middle outward.
        imageView.animate().scaleX(0).start();
        slideInStep.run();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        // Only a change on this view itself restarts the sweep; ancestor changes are passed on to
        // super without a restart.
        if (changedView instanceof GkaProgressHor && (getVisibility() == VISIBLE)) {
            backgroundView.setImageResource(android.R.color.transparent);
            imageView.animate().scaleX(0).start();
            slideInStep.run();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setBgResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setImageResource (int resId) {
        imageView.setImageResource(resId);
    }

    public void setShowDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Has no effect: this bar uses one duration and no delay.
     */
    public void setHideDuration(long duration) {

    }

    public void setStartDelay(long delay) {

    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
    }
}
