// Stand-in for me.zhanghai.android.materialprogressbar.MaterialProgressBar: the framework ProgressBar (its style from
// the layout).
package me.zhanghai.android.materialprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialProgressBar extends ProgressBar {
    public MaterialProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
