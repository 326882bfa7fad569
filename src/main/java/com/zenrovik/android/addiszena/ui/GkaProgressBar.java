/*
 * Looping loading indicator: a logo ImageView stacked over a background ImageView, both centered
 * and full size, that grow in and shrink out without end. Four Runnables chain each other through
 * withEndAction: showAnimator and hideAnimator alternate, while pulseAnimator and resetAnimator
 * form a second loop that waits startDelay before shrinking. The constructor enters the first loop
 * by running hideAnimator. Every step checks that this view is VISIBLE, so hiding it ends the
 * chain after the running animation and onVisibilityChanged restarts it. Durations and delay are
 * plain fields read at each step.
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

import com.zenrovik.android.addiszena.R;

public class GkaProgressBar extends FrameLayout {

    /**
     * The runnables name each other as end actions, so all four are assigned before any runs, and
     * they touch the child views only once those exist.
     */
    public Runnable hideAnimator, showAnimator, resetAnimator, pulseAnimator;

    public ImageView logoView, backgroundView;

    public int width, height;

    public FrameLayout.LayoutParams layoutParams;

    public long showDuration, hideDuration, startDelay;

    public DrawableFactory drawableFactory;

    public GkaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = height = LayoutParams.MATCH_PARENT;
        showDuration = 2000;
        hideDuration = 750;
        startDelay = 250;

        showAnimator = new Runnable() {
            @Override
            public void run() {
                if(getVisibility() == VISIBLE) {
                    // The background gets a new drawable from the factory on every show step.
                    backgroundView.setBackground(drawableFactory.createDrawable(getContext()));
                    logoView.animate().alpha(1).scaleY(1).scaleX(1).setDuration(showDuration)
                            .withEndAction(hideAnimator).start();
                    backgroundView.animate().alpha(1).scaleY(1).scaleX(1).setDuration(showDuration).start();
                }
            }
        };

        pulseAnimator = new Runnable() {
            @Override
            public void run() {
                if(getVisibility() == VISIBLE) {
                    backgroundView.setBackground(drawableFactory.createDrawable(getContext()));
                    // Same grow-in as showAnimator, but it hands off to resetAnimator instead of
                    // hideAnimator.
                    logoView.animate().alpha(1L).setDuration(showDuration).scaleY(1).scaleX(1)
                            .withEndAction(resetAnimator).start();
                    backgroundView.animate().alpha(1).scaleY(1).scaleX(1).setDuration(showDuration).start();
                }
            }
        };

        hideAnimator = new Runnable() {
            @Override
            public void run() {
                if(getVisibility() == VISIBLE) {
                    logoView.animate().alpha(0).scaleY(0).scaleX(0).setDuration(hideDuration)
                            .withEndAction(showAnimator).start();
                    // The background shrinks only to half size while the logo shrinks to nothing.
                    backgroundView.animate().alpha(0).scaleY(0.5f).scaleX(0.5f).setDuration(hideDuration).start();
                }
            }
        };

        resetAnimator = new Runnable() {
            @Override
            public void run() {
                if(getVisibility() == VISIBLE) {
                    // Scale runs over hideDuration and alpha fades over 100ms, all after
                    // startDelay; only the logo's scale animation carries the end action back to
                    // pulseAnimator.
                    logoView.animate().scaleY(0).scaleX(0).setDuration(hideDuration)
                            .withEndAction(pulseAnimator).setStartDelay(startDelay).start();

                    backgroundView.animate().scaleY(0.5f).scaleX(0.5f)
                            .setDuration(hideDuration).setStartDelay(startDelay).start();

                    logoView.animate().alpha(0).setDuration(100).setStartDelay(startDelay).start();
                    backgroundView.animate().alpha(0).setDuration(100).setStartDelay(startDelay).start();
                }
            }
        };

        drawableFactory = new DrawableFactory();

        logoView = new ImageView(getContext());
        logoView.setImageResource(R.drawable.ic_addiszena);

        backgroundView = new ImageView(getContext());
        backgroundView.setBackground(drawableFactory.createDrawable(getContext()));

        layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;

        addView(backgroundView, layoutParams);
        addView(logoView, layoutParams);

        // Starts the show/hide loop; it does nothing unless the view is already VISIBLE.
        hideAnimator.run();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Restarts the loop when this view or a FrameLayout ancestor changes visibility while this
        // view is visible.
        if (changedView instanceof FrameLayout && (getVisibility() == VISIBLE)) {
            hideAnimator.run();
        }
    }

    public int getType() {
        return 0;
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setVisibility(int visibility) {
        // The children get the same visibility so they hide and show along with this view.
        super.setVisibility(visibility);
        logoView.setVisibility(visibility);
        backgroundView.setVisibility(visibility);
    }

    public void setBgResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setImageResource (int resId) {
        logoView.setImageResource(resId);
    }

    /**
     * Takes effect at the next show or pulse step, not on an animation already running.
     */
    public void setShowDuration(long duration) {
        this.showDuration = duration;
    }

    public void setHideDuration(long duration) {
        this.hideDuration = duration;
    }

    public void setStartDelay(long delay) {
        this.startDelay = delay;
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
    }
}
