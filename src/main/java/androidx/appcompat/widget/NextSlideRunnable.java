// Kind 1: a highlight slider's timer tick, which moves its pager on to the next page.
package androidx.appcompat.widget;

import app.adapters.SliderHolder;

public final class NextSlideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public NextSlideRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            SliderHolder holder = (SliderHolder) target;
            holder.pager.setCurrentItem(holder.pager.getCurrentItem() + 1);
        }
    }
}
