// Stand-in for Material's EndCompoundLayout (minified a_2): the end icon of a TextInputLayout, shown as an end-icon
// delegate describes it.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.textinput.endicon.EndIconDelegate;

/**
 * Holds just the end icon, hidden until refreshIcon; Material's EndCompoundLayout also shows error
 * icon and suffix text.
 */
public class a_2 extends FrameLayout {
    public final ImageButton endIconView;

    public a_2(Context context) {
        super(context);
        endIconView = new ImageButton(context);
        endIconView.setBackground(null);
        addView(endIconView);
        setVisibility(GONE);
    }

    public void refreshIcon(EndIconDelegate delegate) {
        setVisibility(delegate.isIconEnabled() ? VISIBLE : GONE);
        if (delegate.getIconResId() != 0) endIconView.setImageResource(delegate.getIconResId());
        endIconView.setContentDescription(delegate.getIconContentDescription() == 0 ? null : getResources().getText(delegate.getIconContentDescription()));
        endIconView.setOnClickListener(delegate.getIconClickListener());
        endIconView.setActivated(delegate.isShowingPassword());
    }
}
