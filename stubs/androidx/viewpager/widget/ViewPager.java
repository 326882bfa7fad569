// Stand-in for androidx.viewpager.widget.ViewPager, which the app only names as a view group (its insets
// listener); pages are shown by the ViewPager2 stand-in.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
