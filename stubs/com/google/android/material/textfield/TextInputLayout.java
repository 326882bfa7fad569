// Stand-in for com.google.android.material.textfield.TextInputLayout: its edit text (given the layout's hint) beside
// the end icon, and an error line under them.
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
    final LinearLayout row;
    public final a_2 endLayout;
    final TextView error;
    CharSequence hint;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        row = new LinearLayout(context);
        endLayout = new a_2(context);
        row.addView(endLayout);
        error = new TextView(context);
        error.setTextColor(0xFFD32F2F);
        error.setVisibility(GONE);
        super.addView(row, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(error, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The edit text goes into the row before the end icon; other children stack above the error line. */
    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            EditText edit = (EditText) child;
            if (edit.getHint() == null) edit.setHint(hint);
            row.addView(child, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        } else super.addView(child, index < 0 ? getChildCount() - 1 : index, params);
    }

    public void setError(CharSequence message) {
        error.setText(message);
        error.setVisibility(message == null ? GONE : VISIBLE);
    }

    public CharSequence getError() { return error.getVisibility() == VISIBLE ? error.getText() : null; }
}
