// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog: the work is in b_2, its minified name.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends b_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
