// Stand-in for com.google.android.material.snackbar.Snackbar: a message bar at the bottom of the
// content frame above the given view, with an optional action, gone after its duration.
// c is the bar's view.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2, LENGTH_SHORT = -1, LENGTH_LONG = 0;
    public final FrameLayout c;
    final FrameLayout parent;
    final SnackbarContentLayout content;
    final int duration;

    Snackbar(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        c = new FrameLayout(parent.getContext());
        c.setBackgroundColor(0xFF323232);
        c.addView(content);
    }

    /**
     * Looks only for the FrameLayout with id android.R.id.content, or else the outermost
     * FrameLayout above the view; Material's Snackbar first takes any CoordinatorLayout it meets
     * on the way up.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        FrameLayout fallback = null;
        for (View at = view; at != null; at = at.getParent() instanceof View up ? up : null) {
            if (at instanceof FrameLayout frame) {
                if (at.getId() == android.R.id.content) return new Snackbar(frame, text, duration);
                fallback = frame;
            }
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new Snackbar(fallback, text, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        content.getActionView().setText(resId);
        content.getActionView().setVisibility(View.VISIBLE);
        content.getActionView().setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /**
     * Adds the bar at once, with no animation or queue; Material's SnackbarManager shows one
     * snackbar at a time and animates it in and out.
     */
    public void show() {
        parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) c.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
