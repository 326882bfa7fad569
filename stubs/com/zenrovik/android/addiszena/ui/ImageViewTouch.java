// Stand-in for the ImageViewTouch library view (it.sephiroth.android.library.imagezoom), which GkaImageActivity names
// unimported: the image fitted to the view (the app calls none of the library's zoom members).
package com.zenrovik.android.addiszena.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
