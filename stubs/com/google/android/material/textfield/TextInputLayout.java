// Stand-in for com.google.android.material.textfield.TextInputLayout: its edit text (given the layout's hint) with an
// error line under it.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    final TextView error;
    CharSequence hint;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        error = new TextView(context);
        error.setTextColor(0xFFD32F2F);
        error.setVisibility(GONE);
        super.addView(error, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Children stack above the error line. */
    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Copies the layout's hint onto the edit text; Material shows it as the layout's floating
        // label instead.
        if (child instanceof EditText) {
            EditText edit = (EditText) child;
            if (edit.getHint() == null) edit.setHint(hint);
        }
        super.addView(child, index < 0 ? getChildCount() - 1 : index, params);
    }

    /**
     * An empty message shows a blank error line here; Material hides the error for empty text as
     * for null.
     */
    public void setError(CharSequence message) {
        error.setText(message);
        error.setVisibility(message == null ? GONE : VISIBLE);
    }

    public CharSequence getError() { return error.getVisibility() == VISIBLE ? error.getText() : null; }
}
