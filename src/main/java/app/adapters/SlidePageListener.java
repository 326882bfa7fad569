/*
 * Page-change callback that keeps a SliderHolder's dot indicators in step with its pager. It marks
 * the dot for the current page active and every other dot inactive.
 */
package app.adapters;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrovik.android.addiszena.R;

import androidx.core.content.ContextCompat;

public final class SlidePageListener extends ViewPager2.OnPageChangeCallback {

    public final SliderHolder holder;

    public SlidePageListener(SliderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void c(int position) {

        // The position is folded into the indicator range, e.g. with pageCount 3, position 4
        // becomes 1.
        position %= holder.pageCount;

        for (int i = 0; i < holder.indicators.size(); i++) {
            ImageView imageView = (ImageView) holder.indicators.get(i);
            boolean selected = (i == position);

            imageView.setImageDrawable(
                    ContextCompat.getDrawable(holder.context,
                            selected ? R.drawable.slide_ind_active : R.drawable.slide_ind_inactive)
            );

        }
    }
}
