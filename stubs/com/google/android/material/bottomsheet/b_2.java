// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its minified name (BottomSheetDialog
// extends it): a framework dialog without a title whose content spans the bottom of the screen, on the theme's
// background; cancelable, also by a tap outside.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class b_2 extends Dialog {
    public b_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(a.getColor(0, 0xFFFFFFFF)));
        a.recycle();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
